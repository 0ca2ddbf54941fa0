/*
 * Status message with body laid out as a 0x07 marker byte, then a mode byte, then a byte-keyed
 * string map that is handed to StringMapCodec; encode writes the same three parts in that order.
 */
package device.protocol2;

import java.util.HashMap;
import java.util.Map;

import packet.PacketBuilder;
import protocol.BooleanFlagBase;
import protocol.StringMapCodec;

public class StatusMessage extends BooleanFlagBase {
    public Map<Integer, String> values = new HashMap<>();
    public byte mode = 0;


    @Override
    public boolean parse(byte[] body) {
        // An empty body throws an index exception here; a body starting with 0x07 must hold at
        // least two bytes, because the mode byte is read next.
        boolean isStatus = body[0] == 0x07;
        if (isStatus) {
            mode = body[1];
            // 从第2字节起为键值表
            values = StringMapCodec.parseByteKeyedMap(body, 2);
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        return PacketBuilder.build(new byte[]{0x07}, new byte[]{mode},
                StringMapCodec.encodeMap(values));
    }

    /**
     * Clears the current map in place, so a map passed in through setValues is emptied too.
     */
    @Override
    public void clear() {
        values.clear();
        mode = 0;
    }

    public Map<Integer, String> getValues() {
        return values;
    }

    public byte getMode() {
        return mode;
    }

    public void setValues(Map<Integer, String> values) {
        this.values = values;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

}
