/*
 * Checks whether a device can be controlled: setters fill the path, device id and the control and
 * check switches in the body, and getters read the device name, version and the supported, active
 * and ready flags back from it.
 */
package message2;

import com.dorratec.protocol.message.bl.otherevent.CodeMessage;
import com.dorratec.protocol.message.bl.otherevent.ControlMessage;

public class ControlCheckMessage extends BaseMessage<CodeMessage, ControlMessage> {
    public ControlCheckMessage() {
        super(new CodeMessage(), new ControlMessage());
    }

    public void setPath(String path) {
        getBody().setPath(path);
    }

    public final void setReserved(boolean reserved) {
    }

    public void setControlEnabled(boolean enabled) {
        getBody().setControlEnabled(enabled);
    }

    public void setCheckEnabled(boolean enabled) {
        getBody().setCheckEnabled(enabled);
    }

    @Override
    public String getTag() {
        return "0x04|检查能否控制图传设备";
    }

    public String getDeviceName() {
        return getBody().getDeviceName();
    }

    public String getVersion() {
        return getBody().getVersion();
    }

    public boolean isSupported() {
        return getBody().isSupported();
    }

    public boolean isActive() {
        return getBody().isActive();
    }

    public boolean isDeviceReady() {
        // Reads the body's ready flag; isSupported and isActive read separate body flags.
        return getBody().isReady();
    }

    public void setDeviceId(String deviceId) {
        getBody().setDeviceId(deviceId);
    }
}
