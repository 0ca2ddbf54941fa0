/*
 * Packet queue shared by producers and consumers, in which poll may return null when no packet is
 * available.
 */
package app.queue;

import androidx.annotation.Nullable;

import java.util.List;

import packet2.Packet2;

public interface PacketQueue {
    void addAll(List<Packet2> list);

    void offer(@Nullable Packet2 packet);

    @Nullable
    Packet2 poll() throws Exception;

    void clear();
}
