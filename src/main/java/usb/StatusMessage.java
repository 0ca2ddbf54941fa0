/*
 * Encodes a three-byte status report of command, USB status and flag, each converted through its
 * enum's lookup.
 */
package usb;

import com.dorratec.protocol.message.usb.command.CmdType;
import com.dorratec.protocol.message.usb.command.Flag;
import com.dorratec.protocol.message.usb.command.UsbStatus;

/**
 * 状态上报
 */
public class StatusMessage extends CommandMessage {

    public UsbStatus status;
    public Flag flag;

    @Override
    public boolean parse(byte[] data) {
        // Arrays shorter than three bytes are rejected before any read; bytes after the third are
        // ignored.
        if (data.length < 3) {
            return false;
        }

        cmdType = CmdType.toType(data[0]);
        status = UsbStatus.toStatus(data[1]);
        flag = Flag.toFlag(data[2]);

        // The fields are filled before this check, so a rejected message still holds the decoded
        // status and flag. Only the MEDIA command is accepted.
        return cmdType == CmdType.MEDIA;
    }

    @Override
    public byte[] toBytes() {
        byte cmd = (byte) CmdType.toValue(cmdType);
        byte sta = (byte) UsbStatus.toValue(status);
        byte flg = (byte) Flag.toValue(flag);

        return new byte[]{cmd, sta, flg};
    }

    @Override
    public void clear() {
        // Leaves cmdType as it is.
        status = UsbStatus.UNKNOWN;
        flag = Flag.DISABLE;
    }

    public Flag getFlag() {
        return flag;
    }

    public UsbStatus getStatus() {
        return status;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    public void setStatus(UsbStatus status) {
        this.status = status;
    }
}
