/*
 * Subclasses share one frame layout and one check. getBytes encodes the body, sets the header's
 * length, puts the header in front and appends computeChecksum over both. isValid runs the other
 * way: the header reads itself, bounds are checked, check bytes are compared and then the body is
 * parsed. ready records whether the last received frame was accepted, and parse, matches and the
 * ByteBuffer overload all lead to isValid, so matching a reply also fills this message from it.
 */
package message2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import packet.PacketBuilder;

/**
 * A protocol frame: the header, the body's bytes, then the check bytes that
 * {@link #computeChecksum} makes over the header and body.
 */
public abstract class AbstractMessage<H extends ExtendedPacketCodec, B extends PacketCodec> implements MessageContract<H, B> {
    /**
     * The reply wait getTimeout gives for every subclass that doesn't override it.
     */
    public static final long DEFAULT_TIMEOUT = 500L;
    /** Extra bytes that the check covers after the frame; these messages add none. */
    public static final byte[] NO_KEY = new byte[0];

    public H header;
    public B body;
    /**
     * Null until setTag; subclasses may override getTag and ignore it.
     */
    public String tag;
    /**
     * True only after the last isValid call fully accepted a frame.
     */
    public boolean ready;

    public AbstractMessage(H header, B body) {
        this.header = header;
        this.body = body;
    }

    /** The check bytes for data (header and body) followed by key. */
    public abstract byte[] computeChecksum(byte[] data, byte[] key);

    @Override
    public byte[] getBytes() {
        byte[] payload = body.encode();
        if (payload == null) {
            payload = new byte[0];
        }
        // The length field counts the version and flags bytes as well as the body.
        header.setDataLength(payload.length + 2);
        // The header is encoded after setDataLength so it carries the new length; a 5-byte body
        // gives length 7.
        byte[] frame = PacketBuilder.concat(header.encode(), payload);
        // The check covers the header and body bytes only, since NO_KEY adds nothing.
        return PacketBuilder.concat(frame, computeChecksum(frame, NO_KEY));
    }

    /** Reads a received frame: header, check bytes and body must all fit this message. */
    @Override
    public boolean isValid(byte[] bytes) {
        // Cleared first so a rejected frame never leaves ready true from an earlier one.
        ready = false;
        if (bytes == null || !header.validate(bytes)) {
            return false;
        }
        // Offset and length come from the header that validate just read, so validate must run
        // first.
        int offset = header.getOffset();
        int length = header.getDataLength();
        // Rejects truncated frames: offset 6 with length 10 needs at least 16 bytes before the
        // check bytes.
        if (length < 0 || offset + length > bytes.length) {
            return false;
        }
        // The check is computed over everything up to the end of the data, then compared with the
        // same number of bytes right after it.
        byte[] check = computeChecksum(PacketBuilder.slice(bytes, 0, offset + length), NO_KEY);
        if (offset + length + check.length > bytes.length
                || !Arrays.equals(check, PacketBuilder.slice(bytes, offset + length, check.length))) {
            return false;
        }
        // Only the data range goes to the body, and the body's answer decides ready.
        ready = body.parse(PacketBuilder.slice(bytes, offset, length));
        return ready;
    }

    /** This frame carried inside another one (as in a USB frame). */
    public boolean parse(byte[] bytes) {
        return isValid(bytes);
    }

    public byte[] toBytes() {
        return getBytes();
    }

    @Override
    public boolean parse(ByteBuffer byteBuffer) {
        // Takes all remaining bytes, so the buffer's position ends at its limit even when the
        // frame is rejected.
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        return isValid(bytes);
    }

    /** Whether bytes are this message's reply. */
    @Override
    public boolean matches(byte[] bytes) {
        // Matching also parses, so a match leaves header and body filled from bytes.
        return isValid(bytes);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void setFlag(boolean flag) {
        body.setFlag(flag);
    }

    /** Whether a reply is awaited after sending. */
    @Override
    public boolean isEnabled() {
        // MessageChannel overrides this to false.
        return true;
    }

    @Override
    public void clear() {
        ready = false;
        body.clear();
    }

    @Override
    public void reset() {
        // Unlike clear, reset also clears the header.
        clear();
        header.clear();
    }

    @Override
    public int getLength() {
        // After getBytes this is the body length plus 2.
        return header.getDataLength();
    }

    @Override
    public long getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public H getHeader() {
        return header;
    }

    @Override
    public void setHeader(H header) {
        this.header = header;
    }

    @Override
    public B getBody() {
        return body;
    }

    @Override
    public void setBody(B body) {
        this.body = body;
    }
}
