/*
 * PacketQueue backed by an unbounded LinkedBlockingQueue. A consumer calling poll waits briefly
 * for a packet instead of spinning on an empty queue.
 */
package app.queue;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import packet2.Packet2;

public class BlockingPacketQueue implements PacketQueue {
    public final BlockingQueue<Packet2> queue = new LinkedBlockingQueue<>();

    @Override
    public void addAll(List<Packet2> list) {
    }

    @Override
    public void offer(@Nullable Packet2 packet) {
        queue.offer(packet);
    }

    @Nullable
    @Override
    public Packet2 poll() throws InterruptedException {
        // Waits up to 30 ms and returns null if no packet arrives in that time. If the thread is
        // interrupted while waiting, it throws InterruptedException.
        return queue.poll(30, TimeUnit.MILLISECONDS);
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
