/*
 * isFlag is passed to every ByteSlicer call and also decides which 32-bit word of the timestamp
 * comes first.
 */
package message2;

import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

/**
 * Mode byte, sequence byte, 16-bit length, then a 64-bit timestamp in milliseconds.
 */
public class DeviceStatus2Body extends BooleanFlagBase {
    public int mode;
    public int sequence;
    public int length;
    public long timestamp;

    @Override
    public boolean parse(byte[] data) {
        // 12 bytes are 1 + 1 + 2 + 4 + 4; any bytes after them are ignored.
        if (data == null || data.length < 12) {
            return false;
        }
        mode = data[0] & 0xFF;
        sequence = data[1] & 0xFF;
        length = ByteSlicer.readUInt16(data[2], data[3], isFlag());
        // Masked to unsigned so a word with its top bit set doesn't sign-extend and spoil the OR
        // below.
        long high = ByteSlicer.bytesToInt32(data[4], data[5], data[6], data[7], isFlag()) & 0xFFFFFFFFL;
        long low = ByteSlicer.bytesToInt32(data[8], data[9], data[10], data[11], isFlag()) & 0xFFFFFFFFL;
        // Words 0x00000001 then 0x00000002 give 0x0000000100000002 with the flag and
        // 0x0000000200000001 without it.
        timestamp = isFlag() ? (high << 32) | low : (low << 32) | high;
        return true;
    }

    @Override
    public byte[] encode() {
        // The word order mirrors parse, so parsing encoded bytes with the same flag returns the
        // same timestamp.
        int high = (int) (timestamp >>> 32);
        int low = (int) timestamp;
        return PacketBuilder.concat(new byte[]{(byte) mode, (byte) sequence},
                ByteSlicer.toBytes(length, 2, isFlag()),
                ByteSlicer.int32ToBytes(isFlag() ? high : low, isFlag()),
                ByteSlicer.int32ToBytes(isFlag() ? low : high, isFlag()));
    }

    @Override
    public void clear() {
        mode = 0;
        sequence = 0;
        length = 0;
        timestamp = 0;
    }
}
