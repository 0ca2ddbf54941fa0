/*
 * Tag-11 message whose reply carries one on/off byte.
 */
package device.protocol;

import packet.PacketBuilder;

public class BooleanFlagMessage extends BaseMessage {
    public boolean enabled;

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Needs at least two bytes, with tag 11 first. enabled is true only when the second byte
        // is exactly 1, so 2 reads as false.
        if (data.length < 2 || data[0] != 11) {
            return false;
        }
        this.enabled = data[1] == 1;
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        return PacketBuilder.concat(new byte[]{11}, new byte[][]{new byte[]{0}});
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
