/*
 * Frame with major 4 and flags 0; parse accepts only frames that FramePacket.parse accepts and
 * whose major is then 4.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode4Message extends FramePacket {
    public Opcode4Message() {
        setMajor((byte) 4);
        setFlags(0);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 4;
    }
}
