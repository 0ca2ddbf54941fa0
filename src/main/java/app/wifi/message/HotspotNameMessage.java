/*
 * Queries the hotspot name with code 7: encode sends only the header byte, and a matching reply
 * carries a status in byte 1 and the name as text from byte 2 to the end.
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import app.wifi.WifiPacketUtils;
import app.wifi.packet.ByteStrings;

import wifi.device.WifiDeviceBase;

/**
 * 查询设备名称
 */
public class HotspotNameMessage extends WifiDeviceBase {
    public static final int CODE = 7;
    public HotspotStatus status;
    /**
     * 设备名称
     */
    public String name;

    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        if (CODE == (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            // A reply shorter than two bytes throws here, since byte 1 is read without a length
            // check.
            status = HotspotStatus.toStatus(bytes[1]);
            name = ByteStrings.fromBytes(bytes, 2, bytes.length - 2);
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        byte[] packetNo = new byte[]{WifiPacketUtils.encodeWithDevice(CODE, device, isDeviceFirst())};
        return packetNo;
    }

    public HotspotStatus getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    @Override
    public void clear() {
        // Both fields go back to null, the state before any reply.
        status = null;
        name = null;
    }
}
