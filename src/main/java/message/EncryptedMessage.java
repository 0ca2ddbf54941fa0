/*
 * Call setDecryptor before a received frame is parsed, or it fails; getData then gives the opened
 * bytes.
 */
package message;

import in.Transformer;
import messages.FrameMessage;

/**
 * A sealed packet from the gimbal (kind 0x2D); it is valid when it opens.
 */
public class EncryptedMessage extends FrameMessage<EncryptedBody> {
    public static final int CODE = 0x2D;

    public EncryptedMessage() {
        super(CODE, new EncryptedBody());
    }

    public void setDecryptor(Transformer decryptor) {
        getBody().decryptor = decryptor;
    }

    public byte[] getData() {
        return getBody().data;
    }
}
