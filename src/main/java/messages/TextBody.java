/*
 * Reads and writes a type byte followed by UTF-8 text that runs to the end of the body.
 */
package messages;

import java.nio.charset.StandardCharsets;

import packet.PacketBuilder;
import protocol.BooleanFlagBase;

/**
 * A body of one type byte followed by UTF-8 text.
 */
public class TextBody extends BooleanFlagBase {
    public int type;
    public String text = "";

    @Override
    public boolean parse(byte[] data) {
        if (data == null || data.length < 1) {
            return false;
        }
        type = data[0] & 0xFF;
        // A one-byte body gives empty text; malformed UTF-8 is replaced with substitute characters
        // rather than rejected.
        text = new String(data, 1, data.length - 1, StandardCharsets.UTF_8);
        return true;
    }

    @Override
    public byte[] encode() {
        return PacketBuilder.concat(new byte[]{(byte) type}, text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void clear() {
        // The type is kept.
        text = "";
    }
}
