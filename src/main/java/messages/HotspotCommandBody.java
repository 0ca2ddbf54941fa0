/*
 * Packs a hotspot command code and the target device into one byte and appends the SSID when there
 * is one. parse splits the first reply byte back into device and code, and takes the status when
 * the code matches.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import app.wifi.WifiPacketUtils;
import app.wifi.packet.ByteStrings;
import packet.PacketBuilder;
import wifi.device.WifiDeviceBase;

/**
 * A hotspot command in the layout of the other hotspot bodies: byte 0 packs the command code and
 * the device, then an optional text argument (the SSID). The reply carries the status in byte 1.
 */
public class HotspotCommandBody extends WifiDeviceBase {
    public final int code;
    public String text = "";
    public HotspotStatus status;

    public HotspotCommandBody(int code) {
        this.code = code;
    }

    @Override
    public boolean parse(byte[] bytes) {
        // The nibble order for device and code depends on isDeviceFirst, the same order encode
        // uses.
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        // The device is updated before the code is checked, so it changes even when the reply is
        // rejected.
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        // A reply for another command, or one without a status byte, returns false and keeps the
        // previous status.
        if (code == (isDeviceFirst() ? nibbles[1] : nibbles[0]) && bytes.length >= 2) {
            status = HotspotStatus.toStatus(bytes[1]);
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        byte[] packetNo = new byte[]{WifiPacketUtils.encodeWithDevice(code, device, isDeviceFirst())};
        // With empty text the body is the single command byte.
        return text.isEmpty() ? packetNo : PacketBuilder.join(packetNo, ByteStrings.toBytes(text));
    }

    @Override
    public void clear() {
        // Only the status is reset; device and text stay for the next send.
        status = null;
    }
}
