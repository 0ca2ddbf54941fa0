/*
 * Frame with major 8 and flags 24; parse needs Opcode24Message's flags check to pass and the major
 * to be 8.
 */
package device.protocol;

public class Opcode8Message extends Opcode24Message {
    public Opcode8Message() {
        setMajor((byte) 8);
        setFlags(24);
    }

    @Override // device.protocol.Opcode24Message, protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 8;
    }
}
