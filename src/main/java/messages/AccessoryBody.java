/*
 * Pairs a sequence byte with a command codec: parsing takes byte 0 as the sequence and hands the
 * rest to the command, and encoding puts the sequence back in front of the command's bytes.
 */
package messages;

import packet.PacketBuilder;
import protocol.BooleanFlagBase;

/**
 * A body of one sequence byte followed by a USB command frame for the accessory.
 */
public class AccessoryBody<C extends BooleanFlagBase> extends BooleanFlagBase {
    public int sequence;
    public final C command;

    public AccessoryBody(C command) {
        this.command = command;
    }

    @Override
    public boolean parse(byte[] data) {
        if (data == null || data.length < 1) {
            return false;
        }
        // The sequence is stored before the command parses, so it changes even when the command
        // rejects the rest.
        sequence = data[0] & 0xFF;
        return command.parse(PacketBuilder.sliceFrom(data, 1));
    }

    @Override
    public byte[] encode() {
        // Only the low 8 bits of sequence are sent, so 0x1FF goes out as 0xFF.
        return PacketBuilder.concat(new byte[]{(byte) sequence}, command.toBytes());
    }

    @Override
    public void clear() {
        // The sequence is left as it was.
        command.clear();
    }
}
