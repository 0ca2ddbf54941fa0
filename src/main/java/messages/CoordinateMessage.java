/*
 * Exposes the first two values of a value body received in a frame of kind 0x2B.
 */
package messages;

/**
 * A coordinate pair pushed by the gimbal (kind 0x2B): two 16-bit values.
 */
public class CoordinateMessage extends FrameMessage<ValueBody> {
    public static final int CODE = 0x2B;

    public CoordinateMessage() {
        super(CODE, new ValueBody());
    }

    public int getFirst() {
        return getBody().get(0);
    }

    public int getSecond() {
        return getBody().get(1);
    }
}
