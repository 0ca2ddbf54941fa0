/*
 * A frame with no body, whose only content is kind 0x21 in its flags byte.
 */
package messages;

import device.protocol.EmptyPayloadMessage;

/**
 * 电源标记: a frame of kind 0x21 with no body, sent without waiting for a reply.
 */
public class PowerFlagMessage extends FrameMessage<EmptyPayloadMessage> {
    public static final int CODE = 0x21;

    public PowerFlagMessage() {
        super(CODE, new EmptyPayloadMessage());
    }
}
