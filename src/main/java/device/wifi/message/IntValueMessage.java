/*
 * Carries a single value under header type 0x8: parse reads it from the second byte, while encode
 * always emits the header followed by a zero byte.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class IntValueMessage extends WifiDeviceBase {

    public static final int COMMAND_CODE = 0x8;
    public int value;

    public IntValueMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        // Needs at least two bytes; device is set before the type check and is kept even on a
        // mismatch.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = COMMAND_CODE == (isSwapped() ? b[1] : b[0]);

        if (test) {
            // The byte is sign-extended, so value ranges from -128 to 127 and 0x80 becomes -128.
            value = message[1];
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
        value = 0;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
