/*
 * Sends a network name under header type 0x6 by handing the header byte and the UTF-8 SSID bytes
 * to PacketBuilder.build. parse checks the header type and records the device.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

import java.nio.charset.Charset;

public class WifiSsidMessage extends WifiDeviceBase {

    public final int commandCode = 0x6;
    public String ssid;

    public WifiSsidMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);
        // Only byte 0 is read, so ssid is never taken from an incoming message.
        return commandCode == (isSwapped() ? b[1] : b[0]);
    }

    @Override
    public byte[] encode() {
        byte[] cmd = new byte[] {
                WifiPacketUtils.encodeWithDevice(commandCode, device, isSwapped())
        };

        Charset charset = Charset.forName("utf-8");
        // ssid must be set first, because after construction or clear it is null and getBytes
        // throws NullPointerException. Characters outside ASCII take more than one byte each; for
        // example, "é" encodes to two bytes.
        byte[] ssid = this.ssid.getBytes(charset);

        return PacketBuilder.build(cmd, ssid);
    }

    @Override
    public void clear() {
        ssid = null;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
