/*
 * Query sent while waiting after a firmware burn; isDone returns the body's enabled flag, and this
 * class defines no setter for it.
 */
package message2;

import device.protocol.AltOpcode8Message;
import device.protocol.BooleanFlagMessage;

public class FirmwareBurnWaitMessage extends BaseMessage<AltOpcode8Message, BooleanFlagMessage> {
    public FirmwareBurnWaitMessage() {
        super(new AltOpcode8Message(), new BooleanFlagMessage());
    }

    @Override
    public String getTag() {
        return "0x0b|查询固件烧录后等待";
    }

    public boolean isDone() {
        return getBody().isEnabled();
    }
}
