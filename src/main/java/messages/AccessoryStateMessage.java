/*
 * Reads the attachment state from a value body; any first value other than 1 reads as false, never
 * null.
 */
package messages;

/**
 * Whether an accessory is attached (kind 0x23): the reply's first value is 1 when it is.
 */
public class AccessoryStateMessage extends FrameMessage<ValueBody> {
    public static final int CODE = 0x23;

    public AccessoryStateMessage() {
        super(CODE, new ValueBody());
    }

    public Boolean getState() {
        return getBody().get(0) == 1;
    }
}
