/*
 * Fields live in the body; getMode and the setters read and write it directly.
 */
package message2;

import messages.FrameMessage;

/**
 * The gimbal's timed status (kind 0x2E). In mode 1 the app echoes it back with its own time.
 */
public class DeviceStatus2 extends FrameMessage<DeviceStatus2Body> {
    public static final int CODE = 0x2E;

    public DeviceStatus2() {
        super(CODE, new DeviceStatus2Body());
    }

    /**
     * Copies the four field values rather than the body object, so changing the copy leaves the
     * original untouched; the usual echo is a copy followed by setTimestamp.
     */
    public DeviceStatus2(DeviceStatus2 other) {
        this();
        getBody().mode = other.getBody().mode;
        getBody().sequence = other.getBody().sequence;
        getBody().length = other.getBody().length;
        getBody().timestamp = other.getBody().timestamp;
    }

    public int getMode() {
        return getBody().mode;
    }

    public void setTimestamp(long timestamp) {
        getBody().timestamp = timestamp;
    }

    public void setSequence(int sequence) {
        getBody().sequence = sequence;
    }

    public void setLength(int length) {
        getBody().length = length;
    }
}
