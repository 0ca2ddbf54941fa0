/*
 * Sends a sequence number as the only value of a value body in a frame of kind 0x2A.
 */
package messages;

/**
 * The periodic BLE HID report (kind 0x2A) carrying the current sequence number.
 */
public class HidReportMessage extends FrameMessage<ValueBody> {
    public static final int CODE = 0x2A;

    public HidReportMessage() {
        super(CODE, new ValueBody());
    }

    public void setSequence(int sequence) {
        // Replaces every earlier value with this single one.
        getBody().values = new int[]{sequence};
    }
}
