/*
 * Frame with major 6 and flags 0; parse accepts only frames that FramePacket.parse accepts and
 * whose major is then 6.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode6Message extends FramePacket {
    public Opcode6Message() {
        setMajor((byte) 6);
        setFlags(0);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 6;
    }
}
