/*
 * Encodes and decodes a record tagged 0x09 holding a status byte and a device type byte. Encoding
 * derives the status from active, while decoding fills only status and deviceType.
 */
package com.dorratec.protocol.message.bl.otherevent;

import packet.PacketBuilder;

public class DeviceMessage extends BaseMessage {
    public static final int OFF = 0;
    public static final int ON = 0x80;

    public byte status = (byte) OFF;
    public DeviceType deviceType;

    /**
     * Running clear() here gives deviceType a value before the first encode, which dereferences
     * it.
     */
    public DeviceMessage() {
        clear();
    }

    public boolean active;

    @Override
    public boolean decode(byte[] packet) {
        boolean hit = packet[0] == (byte) 0x09;
        if (hit) {
            status = packet[1];
            deviceType = DeviceType.toDeviceType(packet[2]);
        }
        return hit;
    }

    @Override
    public byte[] encode() {
        // ON is 0x80, so active becomes byte -128; for example, an active PHONE gives 0x09, 0x80,
        // 0x01.
        byte status = (byte) (active ? ON : OFF);
        this.status = status;
        return PacketBuilder.concat(new byte[]{0x09}, new byte[][]{
                {status, (byte) deviceType.value}
        });
    }

    @Override
    public void clear() {
        deviceType = DeviceType.CAMERA;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
