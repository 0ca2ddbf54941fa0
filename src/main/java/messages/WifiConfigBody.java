/*
 * Request and reply body of the configuration command. encode writes the SSID and password as
 * UTF-8 after the three leading bytes; parse checks the command nibble and reads only the result
 * flag, leaving the settings untouched.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import java.nio.charset.StandardCharsets;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import wifi.device.WifiDeviceBase;

/**
 * Wi-Fi settings of the gimbal's module (command 0xC): command byte, WPA flag, reboot flag, then
 * SSID and password each ended by 0, as in the credentials command. The reply's byte 1 is 1 when
 * they were taken.
 */
public class WifiConfigBody extends WifiDeviceBase {
    public static final int COMMAND_CODE = 0xC;

    public String ssid = "";
    public String password = "";
    public boolean wpa;
    public boolean reboot;
    public boolean result;

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);
        // A reply for another command returns false before result is read, so result keeps its
        // earlier value.
        if (COMMAND_CODE != (isSwapped() ? b[1] : b[0])) {
            return false;
        }
        // A one-byte reply leaves result false; any byte 1 value other than 1 counts as refused.
        result = message.length > 1 && message[1] == 1;
        return true;
    }

    @Override
    public byte[] encode() {
        byte[] cmd = new byte[]{
                WifiPacketUtils.encodeWithDevice(COMMAND_CODE, device, isSwapped()),
                (byte) (wpa ? 1 : 0),
                (byte) (reboot ? 1 : 0)
        };
        // This single zero byte is passed twice, ending both the SSID and the password.
        byte[] split = new byte[]{0};
        return PacketBuilder.build(cmd, ssid.getBytes(StandardCharsets.UTF_8), split,
                password.getBytes(StandardCharsets.UTF_8), split);
    }

    @Override
    public void clear() {
        // Only the reply flag is reset; ssid, password, wpa and reboot stay for the next send.
        result = false;
    }
}
