/*
 * Bypass message whose mode is the header's code byte and whose status is mapped from the header's
 * status code; the body is an empty query.
 */
package message2;

import com.dorratec.protocol.message.bl.other.Status;
import device.protocol.EmptyQueryMessage;
import device.protocol.Opcode4Message;

public class BypassMessage extends BaseMessage<Opcode4Message, EmptyQueryMessage> {
    public BypassMessage() {
        super(new Opcode4Message(), new EmptyQueryMessage());
    }

    @Override
    public String getTag() {
        return "ByPass|旁路设备";
    }

    public byte getMode() {
        return getHeader().getCode();
    }

    public Status getStatus() {
        // Status.from converts the raw header status code each time this is called.
        return Status.from(getHeader().getStatusCode());
    }

    public void setMode(byte mode) {
        getHeader().setCode(mode);
    }
}
