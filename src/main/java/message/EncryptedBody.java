/*
 * A failed parse keeps the previous data, and encode returns the opened bytes.
 */
package message;

import in.Transformer;
import protocol.BooleanFlagBase;

/**
 * A sealed body: it is opened with the decryptor the caller sets.
 */
public class EncryptedBody extends BooleanFlagBase {
    public Transformer decryptor;
    public byte[] data = new byte[0];

    @Override
    public boolean parse(byte[] bytes) {
        // Parsing fails until a decryptor is set, as EncryptedMessage.setDecryptor does.
        if (bytes == null || decryptor == null) {
            return false;
        }
        byte[] plain = decryptor.transform(bytes);
        if (plain == null) {
            return false;
        }
        // data changes only after a successful transform.
        data = plain;
        return true;
    }

    @Override
    public byte[] encode() {
        // Returns the held array itself, so changes to it change this body.
        return data;
    }

    @Override
    public void clear() {
        data = new byte[0];
    }
}
