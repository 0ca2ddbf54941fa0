/*
 * Serializes a parameter block tagged 0x18: an int speed, an int offset, a one-byte enabled flag,
 * an int timeout, then a payload that takes up the rest. Both directions read the integer byte
 * order from byteOrder(), so a packet decodes to the same values only under the order it was
 * encoded with.
 */
package com.dorratec.protocol.message.bl.otherevent;

import packet.ByteSlicer;
import packet.PacketBuffers;
import packet.PacketBuilder;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ParamsMessage extends BaseMessage {
    public int speed;
    public int offset;
    public int enabled;    // 0 disable, 1 enable
    public int timeout;
    public byte[] payload = new byte[0];

    @Override
    public boolean decode(byte[] packet) {
        ByteBuffer buffer = PacketBuffers.wrap(packet, byteOrder());
        byte flag = buffer.get();
        if (flag != (byte) 0x18) {
            return false;
        }
        speed = buffer.getInt();
        offset = buffer.getInt();
        // The byte is sign-extended, so a stored 0xFF decodes as -1, and only a stored 1 makes
        // isEnabled true.
        enabled = buffer.get();
        timeout = buffer.getInt();

        // Whatever follows the 14 fixed bytes becomes payload; a 20-byte packet leaves 6, and a
        // packet of exactly 14 bytes leaves an empty array.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        payload = data;
        return true;
    }

    public byte[] getPayload() {
        return payload;
    }

    public boolean isEnabled() {
        return enabled == 1;
    }

    @Override
    public byte[] encode() {
        return PacketBuilder.concat(new byte[]{0x18},
                ByteSlicer.fromInt(speed, byteOrder()),
                ByteSlicer.fromInt(offset, byteOrder()),
                new byte[]{(byte) enabled},
                ByteSlicer.fromInt(timeout, byteOrder()),
                payload);
    }

    @Override
    public void clear() {
        setSpeed(0);
        setOffset(0);
        setEnabled(false);
        setTimeout(0);
        setPayload(new byte[0]);
    }

    public int getSpeed() {
        return speed;
    }

    public int getOffset() {
        return offset;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Rejects null, so encode always has an array to append.
     */
    public void setPayload(byte[] payload) {
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled ? 1 : 0;
    }

    public void setSpeed(int speed) {
        // Clamps negatives to zero, e.g. setSpeed(-5) stores 0; decode assigns the field directly
        // and skips this clamp.
        this.speed = Math.max(0, speed);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
