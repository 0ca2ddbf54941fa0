package media.packet;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Abstract base for buffering packet data and emitting complete packets.
 * Provides utilities for consuming byte buffer safely.
 */
public abstract class BufferedPacketParser {
    public final ByteBuffer buffer;
    public PacketListener downstream;

    public BufferedPacketParser(int capacity, ByteOrder byteOrder) {
        buffer = ByteBuffer.allocate(capacity);
        buffer.order(byteOrder);
    }

    /**
     * Feed new data into buffer and trigger parsing process.
     * @param data incoming byte array
     */
    public void feed(byte[] data) {
        // Loops until all of data is copied, since one call may exceed the free space in the
        // buffer.
        int offset = 0;
        do {
            int limit = buffer.capacity();
            ((Buffer) buffer).limit(limit);
            // A full buffer that parse() left unconsumed would block all further input, so it is
            // discarded.
            if (!buffer.hasRemaining()) {
                // Buffer is full of data that does not form a packet; drop it
                ((Buffer) buffer).clear();
            }
            int count = Math.min(buffer.remaining(), data.length - offset);
            buffer.put(data, offset, count);
            offset += count;
            ((Buffer) buffer).flip();
            parse();
        } while (offset < data.length);
    }

    /**
     * Parse buffered data into packet(s).
     * Subclass must implement.
     */
    public abstract void parse();

    /**
     * Emits a complete packet to downstream listener.
     */
    public final void emit(byte[] packet) {
        if (downstream != null) {
            downstream.onPacket(packet);
        }
    }

    /**
     * Ensure buffer has content; else clears buffer and returns false.
     */
    public final boolean ensureData() {
        // With nothing unread, the buffer is reset to empty write state for the next feed.
        if (!buffer.hasRemaining()) {
            buffer.compact();
            ((Buffer) buffer).clear();     // position 0, limit capacity
            return false;
        }
        return true;
    }

    /**
     * Returns false when fewer than count bytes are unread; the unread bytes are moved to the
     * front and the buffer is left in write state after them.
     */
    public final boolean ensureAvailable(int count) {
        if (buffer.remaining() < count) {
            // Move the unread bytes to the front so new data is appended after them
            int pos = buffer.remaining();
            buffer.compact();
            ((Buffer) buffer).position(pos);
            ((Buffer) buffer).limit(pos); // Set the limit to the end of the valid data
            return false;
        }
        return true;
    }

    public void setDownstream(PacketListener listener) {
        this.downstream = listener;
    }

    /**
     * Listener interface for complete packet events.
     */
    public interface PacketListener {
        void onPacket(byte[] packet);
    }
}
