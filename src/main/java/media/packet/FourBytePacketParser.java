/*
 * Cuts the byte stream fed to the base parser into fixed 4-byte packets, holding a partial tail in
 * a 1024-byte buffer until more data arrives.
 */
package media.packet;

import java.nio.ByteOrder;

/**
 * Splits incoming stream into 4-byte packets (no header).
 */
public class FourBytePacketParser extends BufferedPacketParser {
    public FourBytePacketParser() {
        super(1024, ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void parse() {
        while (ensureData() && ensureAvailable(4)) {
            byte[] packet = new byte[4];
            buffer.get(packet);
            emit(packet);
        }
    }
}
