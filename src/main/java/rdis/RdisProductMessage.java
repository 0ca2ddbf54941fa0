/*
 * Accepts a frame only when base parsing succeeds and getFlags then equals 0x15.
 */
package rdis;

import protocol.FramePacket;

public class RdisProductMessage extends FramePacket {
    @Override
    public boolean parse(byte[] data) {
        return super.parse(data) && this.getFlags() == 0x15;
    }
}
