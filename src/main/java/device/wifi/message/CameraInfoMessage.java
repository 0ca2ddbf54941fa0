/*
 * Recognises camera info messages with header type 0xB and sub-command 0x5 and hands the whole
 * byte array to CameraInfo for field decoding. encode sends a three-byte message that ends in a
 * zero. info stays null until a matching parse, and clear sets it back to null.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class CameraInfoMessage extends  WifiDeviceBase {

    public static final int MESSAGE_TYPE = 0xB;
    public static final int SUB_COMMAND = 0x5;
    public CameraInfo info;

    public CameraInfoMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        // Needs at least two bytes; the device half of the first byte is stored even when the type
        // does not match.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        if (test && message[1] == SUB_COMMAND) {
            // The full message, header included, is passed with the swap setting so CameraInfo
            // reads its own offsets.
            info = new CameraInfo(message, isSwapped());
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(MESSAGE_TYPE, device, isSwapped()),
                SUB_COMMAND, 0
        };
    }

    @Override
    public void clear() {
        info = null;
    }


    public CameraInfo getInfo() {
        return info;
    }
}
