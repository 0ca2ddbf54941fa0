/*
 * Frame built with major 5 and flags 0. Without a parse override, it accepts whatever
 * FramePacket.parse accepts, whatever the major.
 */
package device.protocol;

import protocol.FramePacket;

public class Opcode5Message extends FramePacket {
    public Opcode5Message() {
        setMajor((byte) 5);
        setFlags(0);
    }
}
