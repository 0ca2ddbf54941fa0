/*
 * Error consumer that discards every Throwable it receives; AiCutAction passes it as the error
 * handler for template matching.
 */
package app.template2;

import java.util.function.Consumer;

public final class IgnoringErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
    }
}
