/*
 * Wraps a command codec in an AccessoryBody inside a frame of kind 0x27; the accessors read and
 * write the body's sequence and command directly.
 */
package messages;

import protocol.BooleanFlagBase;

/**
 * A USB command for the accessory behind the gimbal (kind 0x27), numbered by a sequence byte.
 */
public abstract class AccessoryMessage<C extends BooleanFlagBase> extends FrameMessage<AccessoryBody<C>> {
    public static final int CODE = 0x27;

    public AccessoryMessage(C command) {
        super(CODE, new AccessoryBody<>(command));
    }

    public int getSequence() {
        return getBody().sequence;
    }

    public void setSequence(int sequence) {
        getBody().sequence = sequence;
    }

    public C getCommand() {
        return getBody().command;
    }
}
