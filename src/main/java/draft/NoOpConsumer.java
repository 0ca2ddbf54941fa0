package draft;

import functions.Consumer2;

/**
 * Used where a subscriber is required but the Boolean result has no effect.
 */
final class NoOpConsumer implements Consumer2<Boolean> {
    @Override
    public final void accept(Boolean boolean_) {
        // 啥也不做
    }
}
