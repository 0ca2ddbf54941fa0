/*
 * Frame with major 1 and flags 0; parse accepts only frames that FramePacket.parse accepts and
 * whose major is then 1.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode1Message extends FramePacket {
    public Opcode1Message() {
        setMajor((byte) 1);
        setFlags(0);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        // super.parse runs first, and getMajor is checked only when that call succeeds.
        return super.parse(data) && getMajor() == 1;
    }
}
