/*
 * Reads and writes the six-byte body of a BL register access, with the value in the byte order the
 * flag selects.
 */
package messages;

import packet.ByteSlicer;
import protocol.BooleanFlagBase;

/**
 * Body of a BL register access: sequence (1 byte), register code (3 bytes: access flag, group,
 * index) and the 16-bit value.
 */
public class RegisterBody extends BooleanFlagBase {
    public static final int LENGTH = 6;

    public int sequence;
    public int code;
    public int value;

    @Override
    public boolean parse(byte[] data) {
        // Bytes after the sixth are ignored.
        if (data == null || data.length < LENGTH) {
            return false;
        }
        sequence = data[0] & 0xFF;
        // The code is always read big-endian whatever the flag says, so bytes 01 02 03 give
        // 0x010203.
        code = (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | data[3] & 0xFF;
        value = ByteSlicer.readUInt16(data[4], data[5], isFlag());
        return true;
    }

    @Override
    public byte[] encode() {
        byte[] valueBytes = ByteSlicer.toBytes(value, 2, isFlag());
        // Only the low 24 bits of code are sent, and the value bytes follow the flag's order.
        return new byte[]{(byte) sequence, (byte) (code >> 16), (byte) (code >> 8), (byte) code,
                valueBytes[0], valueBytes[1]};
    }

    @Override
    public void clear() {
        sequence = 0;
        code = 0;
        value = 0;
    }
}
