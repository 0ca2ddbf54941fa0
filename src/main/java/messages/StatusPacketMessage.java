/*
 * Sends a type code and data in a bytes body under an opcode-6 header. The result comes from the
 * reply header's status code and the value from the body's code field.
 */
package messages;

import com.dorratec.protocol.message.bl.other.Status;

import device.protocol.BytesMessage;
import device.protocol.Opcode6Message;
import message2.BaseMessage;

/**
 * A typed data packet (frame major 6): the type code and data go out; the reply gives its result
 * in the header's code byte and a 16-bit value in its body.
 */
public class StatusPacketMessage extends BaseMessage<Opcode6Message, BytesMessage> {

    public StatusPacketMessage() {
        super(new Opcode6Message(), new BytesMessage());
    }

    @Override
    public String getTag() {
        return "0x06|状态数据包";
    }

    /**
     * The type is stored in the same body field that getValue reads, so before a reply arrives
     * getValue returns the type just set.
     */
    public void setType(short type) {
        getBody().setCode(type);
    }

    public void setData(byte[] data) {
        getBody().setPayload(data);
    }

    public Status getStatus() {
        return Status.from(getHeader().getStatusCode());
    }

    public Short getValue() {
        return getBody().getCode();
    }
}
