/*
 * Parsing fills type and value; toBytes writes them back as two bytes.
 */
package message2;

import protocol.BooleanFlagBase;

/**
 * An event that the device reports on its own: an event type byte followed by its value byte.
 */
public class DeviceEvent extends BooleanFlagBase {
    public int type;
    public int value;

    @Override
    public boolean parse(byte[] data) {
        // Both bytes are needed, and any bytes after them are ignored.
        if (data == null || data.length < 2) {
            return false;
        }
        // Masked so a byte 0xFF reads as 255, not -1.
        type = data[0] & 0xFF;
        value = data[1] & 0xFF;
        return true;
    }

    @Override
    public byte[] toBytes() {
        // The casts keep the low 8 bits, so 256 is written as 0.
        return new byte[]{(byte) type, (byte) value};
    }

    @Override
    public void clear() {
        type = 0;
        value = 0;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
