/*
 * Frame with major 2. The constructor does not set flags, and parse checks only the major after
 * FramePacket.parse succeeds.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode2Message extends FramePacket {
    public Opcode2Message() {
        setMajor((byte) 2);
    }

    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 2;
    }
}
