/*
 * The defaults come in pairs that call each other (offset and payload offset, data length and
 * header length, and their setters), so an implementation must override at least one of each pair
 * or a call recurses until StackOverflowError. Checking a frame runs validate, then isValid, then
 * decode, so overriding any one of them changes that path.
 */
package message2;

/**
 * The header of a protocol frame: where its payload starts and how long it is. Implementations
 * name these as offset and data length, or as payload offset and header length.
 */
public interface ExtendedPacketCodec extends PacketCodec {

    /** Checks a received frame and reads the header from it. */
    default boolean validate(byte[] frame) {
        // AbstractMessage.isValid calls this first, before it reads getOffset and getDataLength.
        return isValid(frame);
    }

    default boolean isValid(byte[] frame) {
        return decode(frame);
    }

    default int getOffset() {
        return getPayloadOffset();
    }

    default void setOffset(int offset) {
        setPayloadOffset(offset);
    }

    default int getPayloadOffset() {
        return getOffset();
    }

    default void setPayloadOffset(int payloadOffset) {
        setOffset(payloadOffset);
    }

    default int getDataLength() {
        return getHeaderLength();
    }

    default void setDataLength(int dataLength) {
        setHeaderLength(dataLength);
    }

    default int getHeaderLength() {
        return getDataLength();
    }

    default void setHeaderLength(int headerLength) {
        setDataLength(headerLength);
    }
}
