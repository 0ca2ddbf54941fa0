/*
 * Accessory message over a StatusMessage command whose type is fixed to MEDIA when it is built.
 * The setters fill the outgoing flag and status on that command, and getStatus reads the status
 * held there once the accessory's reply has set it.
 */
package messages;

import com.dorratec.protocol.message.usb.command.CmdType;
import com.dorratec.protocol.message.usb.command.Flag;
import com.dorratec.protocol.message.usb.command.UsbStatus;

import usb.StatusMessage;

/**
 * The USB media state for the accessory: flag and status out, the accessory's status back.
 */
public class UsbCommandMessage extends AccessoryMessage<StatusMessage> {

    public UsbCommandMessage() {
        super(new StatusMessage());
        getCommand().setCmdType(CmdType.MEDIA);
    }

    public void setFlag(Flag flag) {
        getCommand().setFlag(flag);
    }

    public void setStatus(UsbStatus status) {
        getCommand().setStatus(status);
    }

    public UsbStatus getStatus() {
        return getCommand().getStatus();
    }
}
