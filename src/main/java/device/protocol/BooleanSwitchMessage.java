/*
 * Tag-2 message carrying an on/off value that round-trips through decode and encode as VALUE_ON or
 * VALUE_OFF.
 */
package device.protocol;

import packet.PacketBuilder;

public class BooleanSwitchMessage extends BaseMessage {
    public static final byte VALUE_OFF = 0;
    public static final byte VALUE_ON = 1;
    public boolean enabled;

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Any second byte other than VALUE_ON decodes as off. Shorter input or a different tag is
        // rejected and leaves enabled unchanged.
        if (data.length < 2 || data[0] != 2) {
            return false;
        }
        this.enabled = data[1] == VALUE_ON;
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        return PacketBuilder.concat(new byte[]{2}, new byte[][]{new byte[]{this.enabled ? VALUE_ON : VALUE_OFF}});
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
