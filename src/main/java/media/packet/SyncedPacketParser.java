package media.packet;

import java.nio.Buffer;
import java.nio.ByteOrder;

/**
 * Parses packets that start with one of two sync words followed by a 2-byte length field.
 */
public class SyncedPacketParser extends BufferedPacketParser {

    public static final int SHORT_BYTES = 2;

    public static final int LENGTH_BYTES = 2;

    public static final int HEADER_BYTES = 4;

    public static final int PREFIX_BYTES = SHORT_BYTES;

    public static final int SYNC_WORD_A = 0x3E24;

    public static final int SYNC_WORD_B = 0x3C24;

    /**
     * 5 KiB buffer; multi-byte fields are read little-endian.
     */
    public SyncedPacketParser() {
        super(5 * 1024, ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public void parse() {
        while (ensureData() && ensureAvailable(HEADER_BYTES)) {
            ((Buffer) buffer).mark();
            boolean foundSync = false;

            // Find sync word
            int lookahead = buffer.position();
            // Scans byte by byte, reading a little-endian short at each offset; stops with more
            // than HEADER_BYTES left so the length read below stays in bounds.
            while (buffer.remaining() > HEADER_BYTES) {
                buffer.get();
                short value = buffer.getShort(lookahead);
                if (value == SYNC_WORD_A || value == SYNC_WORD_B) {
                    foundSync = true;
                    break;
                }
                lookahead++;
            }

            // Consume one more byte
            buffer.get();

            // On no match the scan consumed bytes, so reset returns to the mark and the bytes are
            // kept until more data arrives.
            if (!foundSync) {
                // No sync word found, wait for more data
                ((Buffer) buffer).reset();
                buffer.compact();
                return;
            }

            if (buffer.remaining() < SHORT_BYTES) {
                // Need at least 2 bytes for full length
                ((Buffer) buffer).reset();
                buffer.compact();
                return;
            }

            // Total packet size derived from the length field
            int length = (buffer.getShort() & 0xFFFF) + HEADER_BYTES + SHORT_BYTES;
            // Rewind to the start of the header
            int startPos = buffer.position() - PREFIX_BYTES - LENGTH_BYTES;
            ((Buffer) buffer).position(startPos);

            // Position is now at the header start, so remaining must cover the whole derived
            // length.
            if (buffer.remaining() >= length) {
                byte[] packet = new byte[length];
                buffer.get(packet);
                emit(packet);
            } else {
                // Incomplete payload, wait for more
                ((Buffer) buffer).reset();
                buffer.compact();
                return;
            }
        }
    }
}
