/*
 * Body of the clear command, which carries no argument: encode packs COMMAND_CODE and device into
 * one byte, and parse splits a reply's first byte back into two nibbles whose order depends on
 * isSwapped.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import app.wifi.WifiPacketUtils;
import wifi.device.WifiDeviceBase;

/**
 * Clears the saved Wi-Fi network of the gimbal's module (command 0xD, no argument).
 */
public class WifiClearBody extends WifiDeviceBase {
    public static final int COMMAND_CODE = 0xD;

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);
        // Succeeds only when the command nibble equals COMMAND_CODE; message must hold at least
        // one byte.
        return COMMAND_CODE == (isSwapped() ? b[1] : b[0]);
    }

    @Override
    public byte[] encode() {
        return new byte[]{WifiPacketUtils.encodeWithDevice(COMMAND_CODE, device, isSwapped())};
    }

    @Override
    public void clear() {
    }
}
