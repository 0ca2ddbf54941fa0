/*
 * Nests a raw frame in a ZYBL command inside an accessory body. Sending writes the sequence, the
 * command byte and the raw frame in that order, and a reply passes through the same layers in
 * reverse.
 */
package messages;

import com.dorratec.protocol.message.usb.command.CmdType;

import packet.PacketBuilder;
import usb.CommandMessage;

/**
 * A raw-framed register message carried to the accessory inside a ZYBL USB command.
 */
public class RawWrapperMessage<T extends RawMessage> extends AccessoryMessage<RawWrapperMessage.RawCommand<T>> {

    public RawWrapperMessage() {
        super(new RawCommand<>());
        getCommand().setCmdType(CmdType.ZYBL);
    }

    public T getPayload() {
        return getCommand().payload;
    }

    /**
     * A payload must be set before encoding or parsing, because the command starts with none.
     */
    public void setPayload(T payload) {
        getCommand().payload = payload;
    }

    /** The ZYBL command byte followed by the raw frame. */
    public static class RawCommand<T extends RawMessage> extends CommandMessage {
        public T payload;

        @Override
        public boolean parse(byte[] data) {
            cmdType = CmdType.toType(data[0]);
            // cmdType is stored even when it is not ZYBL; the && then skips the payload, which
            // keeps its old values.
            return cmdType == CmdType.ZYBL && payload.parse(PacketBuilder.sliceFrom(data, 1));
        }

        @Override
        public byte[] toBytes() {
            return PacketBuilder.concat(new byte[]{(byte) CmdType.toValue(cmdType)}, payload.toBytes());
        }

        @Override
        public void clear() {
            // The null check lets clear run before any payload is set.
            if (payload != null) {
                payload.clear();
            }
        }
    }
}
