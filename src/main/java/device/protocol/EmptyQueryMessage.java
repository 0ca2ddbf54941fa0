/*
 * Message with no content: decode accepts any input, even an empty array; encode yields an empty
 * array; and clear has nothing to reset.
 */
package device.protocol;

import protocol.BooleanFlagBase;

public class EmptyQueryMessage extends BooleanFlagBase {
    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        return new byte[0];
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
    }
}
