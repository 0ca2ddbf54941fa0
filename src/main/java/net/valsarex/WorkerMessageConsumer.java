/*
 * Stream consumer that casts each element to SessionListener and calls onWorkerMessage with the
 * stored packet, ignoring the result.
 */
package net.valsarex;

import java.util.function.Consumer;

import packet2.Packet2;

public final class WorkerMessageConsumer implements Consumer {

    public final Packet2 message;

    public WorkerMessageConsumer(Packet2 message) {
        this.message = message;
    }

    @Override
    public void accept(Object t) {
        ((SessionListener) t).onWorkerMessage(message);
    }
}
