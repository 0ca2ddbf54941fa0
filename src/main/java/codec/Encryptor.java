/*
 * Appends two check bytes computed by PacketCipher over the body; bigEndian chooses which byte of
 * the 16-bit value comes first.
 */
package codec;

import packet.ByteSlicer;
import packet.PacketBuilder;
import packet.PacketCipher;

/**
 * Seals a frame body for the gimbal: the body followed by its two check bytes (CRC-16/CCITT), in
 * the frame's byte order.
 */
public final class Encryptor {
    private Encryptor() {
    }

    public static byte[] encrypt(byte[] data, boolean bigEndian) {
        return PacketBuilder.concat(data, ByteSlicer.toBytes(PacketCipher.apply(data), 2, bigEndian));
    }
}
