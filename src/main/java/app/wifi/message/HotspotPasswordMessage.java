/*
 * Sends a new hotspot password with code 8 and reads back the status in byte 1 of a matching
 * reply. encode writes the header byte, then the password text followed by a "\0" terminator.
 * setPassword must therefore be called before encode.
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import app.wifi.packet.ByteStrings;

import java.util.Objects;

import wifi.device.WifiDeviceBase;

/**
 * 修改密码
 */
public class HotspotPasswordMessage extends WifiDeviceBase {
    public static final int CODE = 8;
    public HotspotStatus status;
    /**
     * 密码
     */
    public String password;

    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        if (CODE == (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            // Only the status is read; the password field is not filled from the reply.
            status = HotspotStatus.toStatus(bytes[1]);
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {

        byte[] packetNo = new byte[]{WifiPacketUtils.encodeWithDevice(CODE, device, isDeviceFirst())};
        // requireNonNull throws NullPointerException when no password is set, including after
        // clear.
        return PacketBuilder.join(packetNo, ByteStrings.toBytes(Objects.requireNonNull(password) + "\0"));
    }

    public HotspotStatus getStatus() {
        return status;
    }

    /**
     * 当前加密状态.
     */
    public HotspotStatus getCurrentStatus() {
        // Returns the same field as getStatus.
        return status;
    }

    public void setPassword(String password) {
        this.password = Objects.requireNonNull(password);
    }

    @Override
    public void clear() {
        status = null;
        password = null;
    }
}
