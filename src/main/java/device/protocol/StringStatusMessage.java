/*
 * Tag-1 message that sends text and receives a status byte, which is mapped through
 * OtherStatus.from.
 */
package device.protocol;

import com.dorratec.protocol.message.bl.other.OtherStatus;

import packet.PacketBuilder;

public class StringStatusMessage extends BaseMessage {
    public OtherStatus status = OtherStatus.NONE_ERROR;
    public String text = "";

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Decoding reads only the status from the second byte; text is never filled from incoming
        // data.
        if (data.length < 2 || data[0] != 1) {
            return false;
        }
        this.status = OtherStatus.from(data[1]);
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        // String.getBytes() here uses the platform default charset, and the text bytes follow tag
        // 1 with no length prefix.
        return PacketBuilder.concat(new byte[]{1}, new byte[][]{this.text.getBytes()});
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        // clear restores the same defaults the fields start with: NONE_ERROR and an empty string.
        this.status = OtherStatus.NONE_ERROR;
        this.text = "";
    }

    public String getText() {
        return this.text;
    }

    public OtherStatus getStatus() {
        return this.status;
    }

    public void setText(String text) {
        this.text = text;
    }
}
