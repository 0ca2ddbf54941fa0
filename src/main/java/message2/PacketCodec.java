/*
 * Declares the read, write and byte-order operations a frame part offers, with the names in each
 * group forwarding to one another. encode, build and toBytes form a ring (encode to build to
 * toBytes to encode), and parse with decode and isFlag with isEnabled form pairs. An
 * implementation must override at least one name in each ring so the calls end.
 */
package message2;

/**
 * A part of a protocol frame that reads itself from bytes and writes itself to bytes.
 *
 * <p>The implementations name the same operations in several ways (parse or decode, encode,
 * toBytes or build, isFlag or isEnabled ...). Each pair below is one operation: an implementation
 * overrides one name and the others lead to it.
 */
public interface PacketCodec {

    default boolean parse(byte[] data) {
        return decode(data);
    }

    default boolean decode(byte[] data) {
        return parse(data);
    }

    default byte[] encode() {
        return build();
    }

    default byte[] build() {
        return toBytes();
    }

    default byte[] toBytes() {
        return encode();
    }

    void clear();

    /** The byte-order flag: true for most significant byte first. */
    default boolean isFlag() {
        return isEnabled();
    }

    default void setFlag(boolean flag) {
        setEnabled(flag);
    }

    default boolean isEnabled() {
        return isFlag();
    }

    default void setEnabled(boolean enabled) {
        setFlag(enabled);
    }

    /**
     * byteOrder, isBigEndian, isSwapped and isDeviceFirst all read the same flag; of these aliases
     * only setBigEndian writes it.
     */
    default boolean byteOrder() {
        return isFlag();
    }

    default boolean isBigEndian() {
        return isFlag();
    }

    default void setBigEndian(boolean bigEndian) {
        setFlag(bigEndian);
    }

    default boolean isSwapped() {
        return isFlag();
    }

    default boolean isDeviceFirst() {
        return isFlag();
    }
}
