/*
 * Firmware verification message: a result byte sits in the header's code, a short result code in
 * the body, and the status is mapped from the header's status code.
 */
package message2;

import com.dorratec.protocol.message.bl.other.Status;
import device.protocol.Opcode3Message;
import device.protocol.ShortValueMessage;

public class FirmwareVerifyMessage extends BaseMessage<Opcode3Message, ShortValueMessage> {
    public FirmwareVerifyMessage() {
        super(new Opcode3Message(), new ShortValueMessage());
    }

    @Override
    public String getTag() {
        return "0x03|校验设备固件";
    }

    public byte getResult() {
        return getHeader().getCode();
    }

    public short getCode() {
        return getBody().getResult();
    }

    public Status getFirmwareStatus() {
        return Status.from(getHeader().getStatusCode());
    }

    public void setResult(byte result) {
        getHeader().setCode(result);
    }

    public void setTimeout(int timeout) {
        // The timeout is stored in the body's generic parameter field.
        getBody().setParam(timeout);
    }
}
