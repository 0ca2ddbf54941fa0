/*
 * Accessory message whose command is a ZyblMessage typed ZYBL at construction; the payload
 * accessors pass straight through to that command, so T is the type of the inner message.
 */
package messages;

import com.dorratec.protocol.message.usb.command.CmdType;

import message2.BaseMessage;
import usb.ZyblMessage;

/**
 * A BL message carried to the accessory inside a ZYBL USB command.
 */
public class WrapperMessage<T extends BaseMessage> extends AccessoryMessage<ZyblMessage<T>> {

    public WrapperMessage() {
        super(new ZyblMessage<>());
        getCommand().setCmdType(CmdType.ZYBL);
    }

    public T getPayload() {
        return getCommand().getPayload();
    }

    public void setPayload(T payload) {
        getCommand().setPayload(payload);
    }
}
