/*
 * Message carrying a DeviceType in its body, read by getDeviceType and written by setDeviceType,
 * plus a separate active flag.
 */
package message2;

import com.dorratec.protocol.message.bl.otherevent.CodeMessage;
import com.dorratec.protocol.message.bl.otherevent.DeviceMessage;
import com.dorratec.protocol.message.bl.otherevent.DeviceType;

public class DeviceTypeMessage extends BaseMessage<CodeMessage, DeviceMessage> {
    public DeviceTypeMessage() {
        super(new CodeMessage(), new DeviceMessage());
    }

    @Override
    public String getTag() {
        return "0x09|稳定器搭载的设备类型";
    }

    public DeviceType getDeviceType() {
        return getBody().getDeviceType();
    }

    public void setDeviceTypeFlag(boolean active) {
        // Writes the body's active flag, not the type itself.
        getBody().setActive(active);
    }

    public void setDeviceType(DeviceType type) {
        getBody().setDeviceType(type);
    }
}
