package task.callback;

import functions.Consumer2;

public final class TimestampConsumer implements Consumer2 {
    @Override
    public final void accept(Object timestamp) {
        // The value is ignored
    }
}
