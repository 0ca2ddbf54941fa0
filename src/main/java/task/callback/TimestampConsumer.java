/*
 * Discards each emitted value, acting as a no-op subscriber callback.
 */
package task.callback;

import io.reactivex.functions.Consumer;

public final class TimestampConsumer implements Consumer {
    @Override
    public final void accept(Object timestamp) {
        // The value is ignored
    }
}
