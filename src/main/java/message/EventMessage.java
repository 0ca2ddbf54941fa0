/*
 * getEvent returns the body object itself, whose type and value stay 0 until a frame fills them.
 */
package message;

import message2.DeviceEvent;
import messages.FrameMessage;

/**
 * An event the gimbal reports on its own (kind 0x2C): event type and value.
 */
public class EventMessage extends FrameMessage<DeviceEvent> {
    public static final int CODE = 0x2C;

    public EventMessage() {
        super(CODE, new DeviceEvent());
    }

    public DeviceEvent getEvent() {
        return getBody();
    }
}
