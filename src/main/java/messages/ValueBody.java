/*
 * Holds an array of 16-bit values that parse fills from reply bytes and encode writes back out,
 * two bytes per value, both in the byte order chosen by isFlag.
 */
package messages;

import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

/**
 * A body of 16-bit values in the body's byte order. A request sends the values that are set; a
 * reply fills them from its bytes, two at a time.
 */
public class ValueBody extends BooleanFlagBase {
    public int[] values = new int[0];

    @Override
    public boolean parse(byte[] data) {
        // Odd-length or null data cannot split into pairs, so it is rejected and values keeps its
        // old contents; 4 bytes, for example, give two values.
        if (data == null || data.length % 2 != 0) {
            return false;
        }
        values = new int[data.length / 2];
        for (int i = 0; i < values.length; i++) {
            values[i] = ByteSlicer.readUInt16(data[2 * i], data[2 * i + 1], isFlag());
        }
        return true;
    }

    @Override
    public byte[] encode() {
        byte[] bytes = PacketBuilder.empty();
        for (int value : values) {
            bytes = PacketBuilder.concat(bytes, ByteSlicer.toBytes(value, 2, isFlag()));
        }
        return bytes;
    }

    @Override
    public void clear() {
        values = new int[0];
    }

    public int get(int index) {
        // An index past the parsed values yields 0 instead of throwing.
        return index < values.length ? values[index] : 0;
    }
}
