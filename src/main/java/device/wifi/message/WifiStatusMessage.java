/*
 * Turns messages with header type 0x2 into a WifiStatus by calling WifiStatus.toStatus on the
 * second byte, and encodes a two-byte message of header plus zero. status is null until a matching
 * parse and again after clear.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.device.WifiStatus;
import wifi.device.WifiDeviceBase;

public class WifiStatusMessage extends WifiDeviceBase {

    public final int commandCode = 0x2;
    public WifiStatus status;

    public WifiStatusMessage() {
    }

    @Override
    public byte[] encode() {
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(commandCode, device, isSwapped()),
                0x0
        };
    }

    @Override
    public boolean parse(byte[] message) {
        // device is stored before the type check, so it changes even on a mismatch.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = commandCode == (isSwapped() ? b[1] : b[0]);

        if (test) {
            // Needs at least two bytes; the raw byte is passed signed, so 0x80 through 0xFF arrive
            // as negative values.
            status = WifiStatus.toStatus(message[1]);
            return true;
        }

        return false;
    }

    @Override
    public void clear() {
        status = null;
    }

    public WifiStatus getStatus() {
        return status;
    }

    public void setStatus(WifiStatus status) {
        this.status = status;
    }
}
