/*
 * Sends a one-byte status type in a frame of kind 0x28 and exposes the result status and detail
 * parsed from the reply; both are null until a reply is parsed.
 */
package messages;

import com.dorratec.protocol.message.bl.other.Status;

import status.StatusDetail;

/**
 * Asks the gimbal for one status type (kind 0x28).
 */
public class StatusQueryMessage extends FrameMessage<StatusQueryBody> {
    public static final int CODE = 0x28;

    public StatusQueryMessage() {
        super(CODE, new StatusQueryBody());
    }

    public void setType(byte type) {
        getBody().type = type;
    }

    public Status getStatus() {
        return getBody().status;
    }

    public StatusDetail getDetail() {
        return getBody().detail;
    }
}
