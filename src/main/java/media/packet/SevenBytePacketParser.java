/*
 * Cuts the byte stream fed to the base parser into fixed 7-byte packets, holding a partial tail in
 * a 1024-byte buffer until more data arrives.
 */
package media.packet;

import java.nio.ByteOrder;

/**
 * Splits incoming stream into 7-byte packets (no header).
 */
public class SevenBytePacketParser extends BufferedPacketParser {
    public SevenBytePacketParser() {
        super(1024, ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void parse() {
        while (ensureData() && ensureAvailable(7)) {
            byte[] packet = new byte[7];
            buffer.get(packet);
            emit(packet);
        }
    }
}
