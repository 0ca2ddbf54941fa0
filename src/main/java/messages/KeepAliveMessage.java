/*
 * A frame with no body, whose only content is kind 0x20 in its flags byte.
 */
package messages;

import device.protocol.EmptyPayloadMessage;

/**
 * 保活: a frame of kind 0x20 with no body, sent without waiting for a reply.
 */
public class KeepAliveMessage extends FrameMessage<EmptyPayloadMessage> {
    public static final int CODE = 0x20;

    public KeepAliveMessage() {
        super(CODE, new EmptyPayloadMessage());
    }
}
