/*
 * Adapts the standard IntConsumer to a receiver that also takes the integer tag set at
 * construction, and passes each accepted value straight through with that tag.
 */
package app.callback;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {

    public interface IntConsumerReceiver {
        void onIntValue(int sourceId, int value);
    }

    public final IntConsumerReceiver listener;
    public final int sourceId;

    public IntConsumerAdapter(IntConsumerReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void accept(int value) {
        listener.onIntValue(sourceId, value);
    }
}
