package packet;



import packet.FrameParser;

import message2.ExtendedPacketCodec;

/**
 * Codec for a packet whose value is assembled from a nibble-split byte and
 * the byte that follows it.
 *
 * <p>Parsing accepts a long form (at least 7 bytes, value in bytes 1 and 2)
 * and a short form (at least 4 bytes, value in bytes 0 and 1).
 * Serializing always writes the 3-byte form
 * {@code [START_BYTE][packed nibbles][low byte]}.
 */
public class ExtendedPacket implements ExtendedPacketCodec {

    /** First byte written by {@link #toBytes()}. */
    public static final byte START_BYTE = 0x06;

    // ── State ──────────────────────────────────────────────────────────

    /** Value assembled from the parsed bytes. */
    public int rawValue;

    /** Byte offset where the remaining payload begins. */
    public int payloadOffset;

    /**
     * Both parse forms set this to 2, and clear resets it to 0.
     */
    public int headerLength;

    /**
     * Flag passed to {@link ByteSlicer} when packing the nibbles.
     * Defaults to {@code true}.
     */
    public boolean enabled = true;

    // ── PacketCodec implementation ─────────────────────────────────────

    /**
     * Tries the long form first and falls back to the short form when the
     * buffer is too small for it.
     *
     * @param data  raw wire bytes
     * @return {@code true} if either form could be parsed
     */
    @Override
    public boolean parse(byte[] data) {
        // A buffer of 7 or more bytes always takes the long form, so the short form applies only
        // to buffers of 4 to 6 bytes.
        return parseLongForm(data) || parseShortForm(data);
    }

    /**
     * Serializes {@code rawValue} into the 3-byte wire format.
     *
     * @return 3-byte array: {@code [START][packed nibbles][lowbyte]}
     */
    @Override
    public byte[] toBytes() {
        int v = rawValue;
        // Split bits 8-15 into their high and low nibble and pack them into one byte.
        byte high = (byte) ((v >>> 8) & 0xF0);      // high nibble of bits 8-15
        // Bits above 15 are dropped; for example 0x1234 gives high 0x10, low 0x02 and a last byte
        // of 0x34.
        byte low  = (byte) ((v >>> 8) & 0x0F);      // low nibble of bits 8-15
        byte tail = ByteSlicer.joinNibbles(high, low, this.enabled);
        return new byte[]{START_BYTE, tail, (byte) (v & 0xFF)};
    }

    @Override
    public void setHeaderLength(int headerLength) {
        this.headerLength = headerLength;
    }

    @Override
    public void clear() {
        rawValue = 0;
        payloadOffset = 0;
        headerLength = 0;
        enabled = true;
    }

    @Override
    public int getHeaderLength() {
        return headerLength;
    }

    @Override
    public void setPayloadOffset(int payloadOffset) {
        this.payloadOffset = payloadOffset;
    }

    @Override
    public int getPayloadOffset() {
        return payloadOffset;
    }

    // ── Typed accessors ────────────────────────────────────────────────

    public int getRawValue() {
        return rawValue;
    }

    // ── Internal parsing ───────────────────────────────────────────────

    /**
     * Long-form parsing: the buffer must be at least 7 bytes.
     * The value is assembled from the nibbles of byte 1 and from byte 2.
     */
    public final boolean parseLongForm(byte[] data) {
        // Shorter buffers return false without touching any field, so the short form can still be
        // tried afterwards.
        if (data == null || data.length < 7) {
            return false;
        }

        byte tag     = data[1];
        // The high nibble keeps its position (0x00 to 0xF0) rather than being shifted down, and
        // every part here is non-negative.
        int hi4      = ((tag & 0xF0) & 0xFF);
        int lo4      = (tag & 0x0F) & 0xFF;
        // Byte 2 is masked to 0 to 255, so a byte like 0x9C reaches assemble as 156.
        int b2       = (data[2] & 0xFF) & 0xFF;

        rawValue     = FrameParser.assemble(hi4, lo4, b2);
        // The value occupies bytes 1 and 2, so the payload starts at byte 3.
        payloadOffset = 3;
        headerLength = 2;
        return true;
    }

    /**
     * Short-form parsing: the buffer must be at least 4 bytes.
     * The value is assembled from the nibbles of byte 0 and from byte 1;
     * unlike the long form, these parts are passed on as signed bytes.
     */
    public final boolean parseShortForm(byte[] data) {
        if (data == null || data.length < 4) {
            return false;
        }

        byte tag  = data[0];
        // Casting back to byte makes a high nibble of 0x80 or more negative; 0xA0 reaches assemble
        // as -96, not 160.
        int hi4  = (byte) (tag & 0xF0);
        int lo4  = (byte) (tag & 0x0F);
        // The mask is undone by the byte cast, so 0x9C reaches assemble as -100.
        int b1   = (byte) (data[1] & 0xFF);

        rawValue     = FrameParser.assemble(hi4, lo4, b1);
        // The value occupies bytes 0 and 1, so the payload starts at byte 2.
        payloadOffset = 2;
        headerLength  = 2;
        return true;
    }

    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
