/*
 * Accepts a frame only if inherited validation passes and getFlags() equals 23.
 */
package wifi.device;

import protocol.FramePacket;

public class WifiFrameValidator extends FramePacket {

    @Override
    public boolean validate(byte[] frame) {
        return super.validate(frame) && getFlags() == 23;
    }
}
