/*
 * Frame with major 8 and flags 24; parse accepts only frames that pass Opcode24Message's flags
 * check and then have major 8.
 */
package device.protocol;

public class AltOpcode8Message extends Opcode24Message {
    public AltOpcode8Message() {
        setMajor((byte) 8);
        setFlags(24);
    }

    @Override // device.protocol.Opcode24Message, protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getMajor() == 8;
    }
}
