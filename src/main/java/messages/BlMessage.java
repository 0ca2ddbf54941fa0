/*
 * A BL register access: the frame's flags byte is fixed at 0 and the body carries the sequence, a
 * 24-bit code and a 16-bit value, all reached through the accessors below.
 */
package messages;

import message2.BaseMessage;
import protocol.FramePacket;

/**
 * One register access in the BL framing (frame flags 0): the device answers with the same code
 * and the register's value.
 */
public class BlMessage extends BaseMessage<FramePacket, RegisterBody> {
    public static final int FLAGS = 0;

    public BlMessage() {
        super(new FramePacket(), new RegisterBody());
        // Set once here; isValid then rejects any received frame whose flags are not 0.
        getHeader().setFlags(FLAGS);
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return super.isValid(bytes) && getHeader().getFlags() == FLAGS;
    }

    @Override
    public String getTag() {
        // The tag shows the code in hex without padding, so code 0x010203 gives bl|0x10203.
        return "bl|0x" + Integer.toHexString(getCode());
    }

    public int getSequence() {
        return getBody().sequence;
    }

    public void setSequence(int sequence) {
        getBody().sequence = sequence;
    }

    public int getCode() {
        return getBody().code;
    }

    public void setCode(int code) {
        getBody().code = code;
    }

    public int getValue() {
        return getBody().value;
    }

    public void setValue(int value) {
        getBody().value = value;
    }
}
