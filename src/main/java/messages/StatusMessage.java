/*
 * Sends a body-less opcode-2 request and reads the device status from the status code in the reply
 * header, not from a body.
 */
package messages;

import com.dorratec.protocol.message.bl.other.Status;

import device.protocol.EmptyQueryMessage;
import device.protocol.Opcode2Message;
import message2.BaseMessage;

/**
 * Reads the device status (frame major 2, no body); the result is in the header's code byte.
 */
public class StatusMessage extends BaseMessage<Opcode2Message, EmptyQueryMessage> {

    public StatusMessage() {
        super(new Opcode2Message(), new EmptyQueryMessage());
    }

    @Override
    public String getTag() {
        return "0x02|设备状态";
    }

    public Status getStatus() {
        return Status.from(getHeader().getStatusCode());
    }
}
