/*
 * Stream predicate that casts each element to SessionListener and returns its onWorkerMessage
 * result for the stored packet.
 */
package net.valsarex;

import java.util.function.Predicate;

import packet2.Packet2;

public final class WorkerMessagePredicate implements Predicate {

    public final Packet2 message;

    public WorkerMessagePredicate(Packet2 message) {
        this.message = message;
    }

    @Override
    public boolean test(Object t) {
        return ((SessionListener) t).onWorkerMessage(message);
    }
}
