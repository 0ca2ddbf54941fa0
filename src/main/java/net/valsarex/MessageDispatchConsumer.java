/*
 * Stream consumer that casts each element to SessionListener and calls onMessage with the stored
 * packet, ignoring the result.
 */
package net.valsarex;

import java.util.function.Consumer;

import packet2.Packet2;

public final class MessageDispatchConsumer implements Consumer {

    public final Packet2 message;

    public MessageDispatchConsumer(Packet2 message) {
        this.message = message;
    }

    @Override
    public void accept(Object t) {
        ((SessionListener) t).onMessage(message);
    }
}
