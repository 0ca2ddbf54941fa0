/*
 * Base for frames with flags 24: parse adds a flags check after FramePacket.parse.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode24Message extends FramePacket {
    @Override // protocol.FramePacket
    public boolean parse(byte[] data) {
        return super.parse(data) && getFlags() == 24;
    }
}
