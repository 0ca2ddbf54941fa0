/*
 * A frame packet whose flags are fixed at 0x1c; parse rejects frames carrying any other flags.
 */
package gimbal;

import protocol.FramePacket;

public class Command28Message extends FramePacket {

    public Command28Message() {
        super();
        setFlags(0x1c);
    }

    @Override
    public boolean parse(byte[] dat) {
        return super.parse(dat) && getFlags() == 0x1c;
    }

}
