/*
 * Encodes a control request and decodes its reply for the image-transmission link. encode builds
 * the request from the two flags, the device id and the path. decode fills the reply fields from a
 * packet, and clear resets only those reply fields, leaving the request fields as set. The private
 * helpers next and text split out zero-terminated UTF-8 strings and still work when a terminator
 * is missing.
 */
package com.dorratec.protocol.message.bl.otherevent;

import java.nio.charset.StandardCharsets;

import packet.PacketBuilder;

/**
 * Asks whether the image-transmission device may be controlled (code 0x04).
 * Request: 0x04, a flags byte (bit 0 control, bit 1 check), the device id and the path, each
 * UTF-8 text ended by a zero byte. Reply: 0x04, a state byte (bit 0 supported, bit 1 active,
 * bit 2 ready), then the device name and the version, each ended by a zero byte.
 */
public class ControlMessage extends BaseMessage {
    public static final byte CODE = 0x04;

    public String path = "";
    public String deviceId = "";
    public boolean controlEnabled;
    public boolean checkEnabled;

    public boolean supported;
    public boolean active;
    public boolean ready;
    public String deviceName = "";
    public String version = "";

    @Override
    public boolean decode(byte[] packet) {
        if (packet.length < 2 || packet[0] != CODE) {
            return false;
        }
        // packet[1] is a signed byte, but only the low three bits are tested, so sign extension
        // does not change the result.
        int state = packet[1];
        supported = (state & 0x01) != 0;
        active = (state & 0x02) != 0;
        ready = (state & 0x04) != 0;
        // A name with no zero terminator runs to the packet end; the bytes 04 05 'A' 'B' 00 '1'
        // give state 5 (supported and ready), name "AB" and version "1".
        int end = next(packet, 2);
        deviceName = text(packet, 2, end);
        // Clamping start to the length covers a packet that ends right after the name, such as 04
        // 05 'A' 'B', whose version then reads as empty.
        int start = Math.min(end + 1, packet.length);
        version = text(packet, start, next(packet, start));
        return true;
    }

    @Override
    public byte[] encode() {
        // Bit 0 comes from controlEnabled and bit 1 from checkEnabled, so both true give 0x03.
        byte flags = (byte) ((controlEnabled ? 0x01 : 0) | (checkEnabled ? 0x02 : 0));
        // The device id goes before the path, each followed by a zero byte; with both empty the
        // request is CODE, flags, 0, 0. Both strings must be non-null here, because getBytes is
        // called on them.
        return PacketBuilder.concat(new byte[]{CODE, flags},
                deviceId.getBytes(StandardCharsets.UTF_8), new byte[]{0},
                path.getBytes(StandardCharsets.UTF_8), new byte[]{0});
    }

    @Override
    public void clear() {
        supported = false;
        active = false;
        ready = false;
        deviceName = "";
        version = "";
    }

    /**
     * Returns the index of the first zero at or after from, or data.length when there is none.
     */
    private static int next(byte[] data, int from) {
        int i = from;
        while (i < data.length && data[i] != 0) {
            i++;
        }
        return i;
    }

    /**
     * Math.max makes the length zero when to is not past from, so the result is an empty string
     * rather than a negative length.
     */
    private static String text(byte[] data, int from, int to) {
        return new String(data, from, Math.max(0, to - from), StandardCharsets.UTF_8);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setControlEnabled(boolean controlEnabled) {
        this.controlEnabled = controlEnabled;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    public boolean isSupported() {
        return supported;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isReady() {
        return ready;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getVersion() {
        return version;
    }
}
