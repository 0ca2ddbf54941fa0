package task.callback;

import io.reactivex.functions.BiFunction;
import packet2.Packet2;

/**
 * Combines a timestamp and a packet by returning the packet.
 */
public final class SummaryCombiner implements BiFunction {

    @Override
    public final Object apply(Object timestamp, Object summary) {
        // The timestamp is ignored; a summary that is not a Packet2 throws ClassCastException.
        return (Packet2) summary;
    }
}
