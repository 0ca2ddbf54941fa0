/*
 * A frame packet tied to flag value 0x18, which it sets on creation and requires when parsing.
 */
package device.protocol2;

import protocol.FramePacket;

public class ModelMessage extends FramePacket {

    public ModelMessage() {
        setFlags(0x18);
    }

    @Override
    public boolean parse(byte[] body) {
        return super.parse(body) && getFlags() == 0x18;
    }

}
