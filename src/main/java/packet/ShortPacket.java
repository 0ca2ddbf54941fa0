package packet;



import message2.PacketCodec;

/**
 * Codec for a two-byte packet carrying one integer value.
 *
 * <p>The {@link #enabled} flag is passed to every {@link ByteSlicer} conversion.
 */
public class ShortPacket implements PacketCodec {

    // ── State ──────────────────────────────────────────────────────────

    public int value;

    /** Conversion flag passed to {@link ByteSlicer}. Defaults to {@code true}. */
    public boolean enabled = true;

    // ── PacketCodec implementation ─────────────────────────────────────

    @Override
    public boolean parse(byte[] data) {
        // Reads exactly bytes 0 and 1, so a buffer shorter than two bytes throws instead of
        // returning false; longer buffers are accepted and the rest is ignored.
        value = ByteSlicer.toInt(data[0], data[1], enabled);
        return true;
    }

    @Override
    public byte[] toBytes() {
        // Always produces two bytes, so only the low 16 bits of value survive a round trip.
        return ByteSlicer.toBytes(value, 2, enabled);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Restores the default flag as well as the value, so a cleared codec converts the same way as
     * a new one.
     */
    @Override
    public void clear() {
        value = 0;
        enabled = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // ── Typed accessors ────────────────────────────────────────────────

    public int getValue() {
        return value;
    }

    public void setValue(int vaule) {
        this.value = vaule;
    }
}
