/*
 * Handles a two-byte message with header type 0x9: parse turns the second byte into a boolean, and
 * encode emits the header with the device followed by a zero byte.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class EnableFlagMessage extends WifiDeviceBase {

    public static final int COMMAND_CODE = 0x9;
    public boolean enabled;

    public EnableFlagMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        // Expects at least two bytes; device is updated before the type check.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = COMMAND_CODE == (isSwapped() ? b[1] : b[0]);

        if (test) {
            // Java bytes are signed, so only 0x01 through 0x7F count as enabled; 0x00 and 0x80
            // through 0xFF (for example 0x90, which is -112 as a byte) give false.
            enabled = message[1] > 0;
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(COMMAND_CODE, device, isSwapped()), 0
        };
    }

    @Override
    public void clear() {
        enabled = false;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
