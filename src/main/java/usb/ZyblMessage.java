/*
 * Same framing as the star message, for a BaseMessage payload: one ZYBL command byte followed by
 * the payload's bytes. parse hands the remainder to the payload only when the command matches.
 * Both parse and toBytes need a payload set first.
 */
package usb;

import com.dorratec.protocol.message.usb.command.CmdType;

import packet.PacketBuilder;
import message2.BaseMessage;

public class ZyblMessage<T extends BaseMessage> extends CommandMessage {

    public T payload;

    @Override
    public boolean parse(byte[] data) {

        cmdType = CmdType.toType(data[0]);
        int payloadLength = data.length - 1;

        return cmdType == CmdType.ZYBL && payload.parse(PacketBuilder.slice(data, 1, payloadLength));
    }

    @Override
    public byte[] toBytes() {
        byte cmd = (byte) CmdType.toValue(cmdType);
        return PacketBuilder.concat(new byte[]{cmd}, payload.toBytes());
    }

    @Override
    public void clear() {
        if (payload != null) {
            payload.clear();
        }
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }
}
