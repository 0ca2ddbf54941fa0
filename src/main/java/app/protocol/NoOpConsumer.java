/*
 * RxJava Consumer whose accept discards every value, for subscriptions needing no handler.
 */
package app.protocol;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
    }
}
