/*
 * Frames one register access in the raw 7-byte form. The ExtendedPacket header holds the code, the
 * ShortPacket body holds the value, and computeChecksum yields the CRC that closes the frame.
 */
package messages;

import message2.AbstractMessage;
import packet.ByteSlicer;
import packet.ExtendedPacket;
import packet.PacketBuilder;
import packet.PacketCipher;
import packet.ShortPacket;

/**
 * One register access in the 7-byte raw framing (models without the BL protocol): the 3-byte
 * code header of {@link ExtendedPacket}, the 2-byte value, then a CRC-16 over those five bytes.
 * The code keeps its low 16 bits.
 */
public class RawMessage extends AbstractMessage<ExtendedPacket, ShortPacket> {

    public RawMessage() {
        super(new ExtendedPacket(), new ShortPacket());
    }

    @Override
    public byte[] computeChecksum(byte[] data, byte[] key) {
        // The CRC runs over the data and key joined together and is written as 2 bytes in the
        // order set by the body's flag, the same order used for the value.
        return ByteSlicer.toBytes(PacketCipher.apply(PacketBuilder.concat(data, key)), 2, getBody().isEnabled());
    }

    @Override
    public boolean isValid(byte[] bytes) {
        // The header of a received frame is read in its long form, which needs all seven bytes.
        return bytes != null && bytes.length >= 7 && super.isValid(bytes);
    }

    @Override
    public String getTag() {
        // For example, code 0x1A gives raw|0x1a.
        return "raw|0x" + Integer.toHexString(getCode());
    }

    public int getCode() {
        return getHeader().rawValue;
    }

    public void setCode(int code) {
        // Codes above 16 bits lose their high bits, so 0x12345 is stored as 0x2345.
        getHeader().rawValue = code & 0xFFFF;
    }

    public int getValue() {
        return getBody().getValue();
    }

    public void setValue(int value) {
        getBody().setValue(value);
    }
}
