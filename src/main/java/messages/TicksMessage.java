/*
 * Frame message of code CODE whose ValueBody receives the counters when a reply is parsed, and
 * getTicks reads them back.
 */
package messages;

/**
 * The gimbal's tick counters (kind 0x24), one 16-bit value each.
 */
public class TicksMessage extends FrameMessage<ValueBody> {
    public static final int CODE = 0x24;

    public TicksMessage() {
        super(CODE, new ValueBody());
    }

    public int[] getTicks() {
        // A clone, so changing the returned array leaves the body's values untouched.
        return getBody().values.clone();
    }
}
