/*
 * Stream predicate that casts each element to SessionListener and returns its onMessage result for
 * the stored packet.
 */
package net.valsarex;

import java.util.function.Predicate;

import packet2.Packet2;

public final class ConsumedMessagePredicate implements Predicate {

    public final Packet2 message;

    public ConsumedMessagePredicate(Packet2 message) {
        this.message = message;
    }

    @Override
    public boolean test(Object t) {
        return ((SessionListener) t).onMessage(message);
    }
}
