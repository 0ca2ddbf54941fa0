/*
 * Base for the frame messages here: it sets shared header and body defaults and derives the
 * frame's two check bytes, which subclasses reuse or replace.
 */
package message2;

import packet.ByteSlicer;
import packet.PacketBuilder;
import packet.PacketCipher;
import protocol.BooleanFlagBase;
import protocol.FramePacket;

public abstract class BaseMessage<H extends FramePacket, B extends BooleanFlagBase> extends AbstractMessage<FramePacket, B> {
    public BaseMessage(H header, B body) {
        super(header, body);
        // Defaults for every subclass: unencrypted header, version 6 and the body flag cleared;
        // subclass constructors run after this and may override them.
        getHeader().setEncrypted(false);
        getHeader().setVersion(6);
        getBody().setFlag(false);
    }

    // Two check bytes over the frame without its first four bytes, followed by the extra data.
    @Override
    public byte[] computeChecksum(byte[] data, byte[] key) {
        // Assumes a frame of at least four bytes; for example, a 10-byte frame feeds bytes 4 to 9
        // plus the key into the cipher, and the body flag is passed to the two-byte conversion.
        return ByteSlicer.toBytes(
                PacketCipher.apply(
                        PacketBuilder.concat(
                                PacketBuilder.slice(data, 4, data.length - 4),
                                key
                        )
                ), 2, getBody().isFlag());
    }

    @Override
    public void setTag(String tag) {
    }
}
