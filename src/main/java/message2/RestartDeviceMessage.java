/*
 * Restart request whose only data is a result byte in the header's code; the body has no payload,
 * and the same byte is set and read back.
 */
package message2;

import device.protocol.EmptyPayloadMessage;
import device.protocol.Opcode5Message;

public class RestartDeviceMessage extends BaseMessage<Opcode5Message, EmptyPayloadMessage> {
    public RestartDeviceMessage() {
        super(new Opcode5Message(), new EmptyPayloadMessage());
    }

    @Override
    public String getTag() {
        return "0x05|重启设备";
    }

    public byte getResult() {
        return getHeader().getCode();
    }

    public void setResult(byte result) {
        getHeader().setCode(result);
    }
}
