/*
 * Carries the security status report, code 3: a matching packet gives its status in byte 1, while
 * encode sends only the header byte.
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import app.wifi.WifiPacketUtils;

import wifi.device.WifiDeviceBase;

/**
 * 上报加密信息.
 */
public class HotspotSecurityStatusMessage extends WifiDeviceBase {

    public static final int CODE = 3;
    public HotspotStatus status;

    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        // On a mismatch the method returns false and leaves status as it was, though device was
        // already replaced above.
        if (CODE == (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            status = HotspotStatus.toStatus(bytes[1]);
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

    @Override
    public void clear() {
        // Resets to null so an earlier status is not read again.
        status = null;
    }
}
