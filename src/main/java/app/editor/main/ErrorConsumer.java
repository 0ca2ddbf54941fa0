/*
 * RxJava error consumer that casts the Throwable and otherwise does nothing.
 */
package app.editor.main;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
    }
}
