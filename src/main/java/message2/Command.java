/*
 * Mutable holder; setPayload turns null into an empty array, so getPayload returns null only if
 * the public field is set directly.
 */
package message2;

/**
 * One packet of a firmware transfer: its index in the package and its bytes. Carried by a
 * {@link MessageChannel}; an acknowledgement carries the index alone.
 */
public class Command {
    /**
     * Signed 16 bits; MessageChannel writes and reads it as two little-endian bytes.
     */
    public short index;
    public byte[] payload = new byte[0];

    public short getIndex() {
        return index;
    }

    public void setIndex(short index) {
        this.index = index;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload == null ? new byte[0] : payload;
    }
}
