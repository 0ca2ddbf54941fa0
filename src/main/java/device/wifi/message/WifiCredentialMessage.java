/*
 * Sends a network name and password under header type 0x5 by passing PacketBuilder.build the parts
 * in order: header byte, UTF-8 SSID bytes, a zero byte, UTF-8 password bytes, and a zero byte.
 * parse checks the type and records the device, and the strings are filled through the setters.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

import java.nio.charset.Charset;

public class WifiCredentialMessage extends WifiDeviceBase {

    public final int commandCode = 0x5;
    public String ssid;
    public String password;

    public WifiCredentialMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);
        // Only byte 0 is read, so a one-byte message is enough and ssid and password stay as they
        // were.
        return commandCode == (isSwapped() ? b[1] : b[0]);
    }

    @Override
    public byte[] encode() {
        byte[] cmd = new byte[] {
                WifiPacketUtils.encodeWithDevice(commandCode, device, isSwapped())
        };

        Charset charset = Charset.forName("utf-8");
        // Both ssid and password must be non-null here, or getBytes throws NullPointerException;
        // they are null after construction and after clear.
        byte[] ssid = this.ssid.getBytes(charset);
        byte[] split = new byte[] {0};
        byte[] psd = this.password.getBytes(charset);

        // The same one-byte zero array is passed twice, once after the SSID and once after the
        // password.
        return PacketBuilder.build(cmd, ssid, split, psd, split);
    }

    @Override
    public void clear() {
        ssid = null;
        password = null;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
