/*
 * Adapts a ResultHandler to a raw Consumer: each accepted object is cast to MessageResult and
 * passed to handleResult with false.
 */
package app.protocol;

import java.util.function.Consumer;

public final class MessageConsumer implements Consumer {
    public final ResultHandler target;

    public MessageConsumer(ResultHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.handleResult((MessageResult) obj, false);
    }
}
