package packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Byte buffers in the byte order of a message's flag (true: big-endian).
 */
public final class PacketBuffers {
    private PacketBuffers() {
    }

    public static ByteBuffer wrap(byte[] data, boolean bigEndian) {
        return ByteBuffer.wrap(data).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    }

    public static ByteBuffer allocate(int size, boolean bigEndian) {
        return ByteBuffer.allocate(size).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    }
}
