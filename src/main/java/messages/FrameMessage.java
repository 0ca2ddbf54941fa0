/*
 * Base of the kind-coded gimbal messages. The constructor writes the kind into the header's flags,
 * isValid accepts only well-formed frames of that kind, and the tag names both the kind and the
 * class.
 */
package messages;

import message2.BaseMessage;
import protocol.BooleanFlagBase;
import protocol.FramePacket;

/**
 * A gimbal message in the BL framing whose kind is the code in the frame's flags byte. A reply
 * reports its result in the same byte only when its kind is known from the request, so a frame
 * is taken when its flags equal the code.
 */
public abstract class FrameMessage<B extends BooleanFlagBase> extends BaseMessage<FramePacket, B> {
    /**
     * Fixed per subclass; it is both the outgoing flags and the flags a reply must carry.
     */
    public final int code;

    public FrameMessage(int code, B body) {
        super(new FramePacket(), body);
        this.code = code;
        getHeader().setFlags(code);
    }

    /** The kind is checked before the body is read, so a sealed body is opened only for its own kind. */
    @Override
    public boolean isValid(byte[] bytes) {
        return bytes != null && getHeader().validate(bytes) && getHeader().getFlags() == code && super.isValid(bytes);
    }

    @Override
    public String getTag() {
        // For example, a ReportMessage is tagged 0x29|ReportMessage.
        return "0x" + Integer.toHexString(code) + "|" + getClass().getSimpleName();
    }
}
