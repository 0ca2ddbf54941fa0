package app.editor.main;

import functions.Consumer2;

/**
 * Accepts an error and does nothing with it.
 */
public final class ErrorConsumer implements Consumer2 {
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
    }
}
