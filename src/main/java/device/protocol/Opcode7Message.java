/*
 * Frame with major 7 and flags 0; parse accepts only frames that FramePacket.parse accepts and
 * whose major is then 7.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode7Message extends FramePacket {
    public Opcode7Message() {
        setMajor((byte) 7);
        setFlags(0);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 7;
    }
}
