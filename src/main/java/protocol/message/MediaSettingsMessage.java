/*
 * Encodes and decodes a media settings frame that starts with one type byte and a 4-byte index.
 * The extended form then carries 2-byte x and y starts followed by a payload; the plain form
 * carries a 4-byte width and height with no payload. parse reads only the 2-byte form and never
 * sets width or height. Byte order comes from BooleanFlagBase and is set to little-endian in the
 * constructor.
 */
package protocol.message;

import com.dorratec.protocol.message.usb.media.MediaType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import packet.ByteSlicer;
import packet.PacketBuilder;

public class MediaSettingsMessage extends MediaMessage {

    public boolean isExtended;

    public byte[] payload;

    public int index;
    public int width;
    public int height;

    public int xStart;
    public int yStart;

    public MediaSettingsMessage() {
        super();
        setMediaType(MediaType.VIDEO_RMP);
        // Little-endian by default, so the low byte of each number comes first.
        setBigEndian(false);
    }

    @Override
    public boolean parse(byte[] rawData) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(rawData);
            // An unrecognised first byte rejects the frame, but mediaType is left as UNKNOWN.
            mediaType = MediaType.from(buf.get());
            if (mediaType == MediaType.UNKNOWN) {
                return false;
            }

            // The frame is laid out as byte 0 type, bytes 1 to 4 index, bytes 5 and 6 x, bytes 7
            // and 8 y, and the rest payload.
            setIndex(ByteSlicer.bytesToInt(buf.get(), buf.get(), buf.get(), buf.get(), isBigEndian()));

            setXStart(ByteSlicer.bytesToShort(buf.get(), buf.get(), isBigEndian()));

            setYStart(ByteSlicer.bytesToShort(buf.get(), buf.get(), isBigEndian()));

            // A frame of exactly 9 bytes gives an empty payload; a 12-byte frame gives 3 bytes.
            byte[] payload = new byte[buf.remaining()];
            buf.get(payload);
            setPayload(payload);
        } catch (BufferUnderflowException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public byte[] toBytes() {
        // An UNKNOWN type encodes as PacketBuilder.empty() instead of a frame.
        if (mediaType == MediaType.UNKNOWN) {
            return PacketBuilder.empty();
        }

        byte[] head = new byte[1];
        head[0] = (byte) mediaType.value;

        byte[] id = ByteSlicer.intToBytes(index, isBigEndian());

        byte[] topLeft;
        if (isExtended()) {
            // xStart and yStart are cast to short, so values outside the short range wrap. For
            // example, 70000 is sent as 4464.
            topLeft = ByteSlicer.shortToBytes((short)xStart, isBigEndian());
            byte[] bottomRight = ByteSlicer.shortToBytes((short)yStart, isBigEndian());
            return PacketBuilder.concat(head, id, topLeft, bottomRight, payload);
        }

        // The plain form is always 13 bytes and omits any payload.
        topLeft = ByteSlicer.intToBytes(width, isBigEndian());
        byte[] bottomRight = ByteSlicer.intToBytes(height, isBigEndian());
        return PacketBuilder.concat(head, id, topLeft, bottomRight);
    }

    @Override
    public void clear() {
        setMediaType(MediaType.VIDEO_RMP);
        setIndex(0);
        setXStart(0);
        setYStart(0);
        setHeight(0);
        setPayload(null);
    }

    public boolean isExtended() {
        return isExtended;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getYStart() {
        return yStart;
    }

    public int getWidth() {
        return width;
    }

    public int getIndex() {
        return index;
    }

    public int getHeight() {
        return height;
    }

    public int getXStart() {
        return xStart;
    }

    public void setXStart(int xStart) {
        this.xStart = xStart;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setYStart(int yStart) {
        this.yStart = yStart;
    }
}
