/*
 * PacketQueue backed by a lock-free ConcurrentLinkedQueue, so every call returns at once without
 * blocking.
 */
package app.queue;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import packet2.Packet2;

public class ConcurrentPacketQueue implements PacketQueue {
    public final ConcurrentLinkedQueue<Packet2> queue = new ConcurrentLinkedQueue<>();

    @Override
    public void addAll(List<Packet2> list) {
        // Appends the list's packets in order, but other threads may interleave their packets with
        // them.
        queue.addAll(list);
    }

    @Override
    public void offer(@Nullable Packet2 packet) {
        queue.offer(packet);
    }

    @Nullable
    @Override
    public Packet2 poll() {
        // Returns null at once when the queue is empty.
        return queue.poll();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
