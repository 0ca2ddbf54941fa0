/*
 * Sends a code in a bytes body under an opcode-7 header. The reply's result comes from the
 * header's status code and the value from the body's code field.
 */
package messages;

import com.dorratec.protocol.message.bl.other.Status;

import device.protocol.BytesMessage;
import device.protocol.Opcode7Message;
import message2.BaseMessage;

/**
 * The pairing status for a code (frame major 7): the result is in the header's code byte and a
 * 16-bit value in the body.
 */
public class PairStatusMessage extends BaseMessage<Opcode7Message, BytesMessage> {

    public PairStatusMessage() {
        super(new Opcode7Message(), new BytesMessage());
    }

    @Override
    public String getTag() {
        return "0x07|配对状态";
    }

    public void setCode(int code) {
        // The int is narrowed to 16 bits, so 0x12345 is sent as 0x2345.
        getBody().setCode((short) code);
    }

    public Status getStatus() {
        return Status.from(getHeader().getStatusCode());
    }

    public Short getValue() {
        return getBody().getCode();
    }
}
