/*
 * A frame with no body, whose only content is kind 0x22 in its flags byte.
 */
package messages;

import device.protocol.EmptyPayloadMessage;

/**
 * 运动标记: a frame of kind 0x22 with no body, sent without waiting for a reply.
 */
public class MotionFlagMessage extends FrameMessage<EmptyPayloadMessage> {
    public static final int CODE = 0x22;

    public MotionFlagMessage() {
        super(CODE, new EmptyPayloadMessage());
    }
}
