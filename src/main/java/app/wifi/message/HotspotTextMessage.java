/*
 * Carries a live text message with code 6: a matching packet gives a status in byte 1 and UTF-8
 * text after it, while encode sends only the header byte.
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import app.wifi.WifiPacketUtils;

import java.nio.charset.Charset;

import wifi.device.WifiDeviceBase;

/**
 * 直播文字消息
 */
public class HotspotTextMessage extends WifiDeviceBase {
    public static final int CODE = 6;
    public HotspotStatus status;
    public String text;

    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        if (CODE == (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            status = HotspotStatus.toStatus(bytes[1]);
            // The text spans from byte 2 up to but not including the last byte, so a 10-byte
            // packet yields bytes 2 to 8. A packet under 3 bytes makes the length negative, and
            // the String constructor throws.
            text = new String(bytes, 2, bytes.length - 3,Charset.forName("utf-8"));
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

    public String getText() {
        return text;
    }

    @Override
    public void clear() {
        text = null;
        status = null;
    }
}
