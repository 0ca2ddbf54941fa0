/*
 * Consumer that discards each Boolean result; deleteDraft uses it as the success handler.
 */
package draft;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer<Boolean> {
    @Override
    public final void accept(Boolean boolean_) {
        // 啥也不做
    }
}
