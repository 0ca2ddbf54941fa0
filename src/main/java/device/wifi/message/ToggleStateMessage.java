/*
 * Pairs header type 0x4 with a one-byte on/off value: parse checks the type and records the
 * device, and encode appends 1 when enabled and 0 otherwise.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class ToggleStateMessage extends WifiDeviceBase {

    public final int commandCode = 0x4;
    public boolean enabled;

    public ToggleStateMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);
        // True only when the type half equals 0x4; device is updated either way, and enabled is
        // left as it was.
        return commandCode == (isSwapped() ? b[1] : b[0]);
    }

    @Override
    public byte[] encode() {
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(commandCode, device, isSwapped()),
                (byte) (enabled ? 0x1 : 0x0)
        };
    }

    @Override
    public void clear() {
        enabled = false;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }
}
