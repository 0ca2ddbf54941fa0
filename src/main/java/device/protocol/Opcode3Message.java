/*
 * Frame with major 3 and flags 0; parse accepts only frames that FramePacket.parse accepts and
 * whose major is then 3.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode3Message extends FramePacket {
    public Opcode3Message() {
        setMajor((byte) 3);
        setFlags(0);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 3;
    }
}
