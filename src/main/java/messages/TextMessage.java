/*
 * Sends text in a frame of kind 0x26 through a TextBody.
 */
package messages;

/**
 * A text shown by the device (kind 0x26).
 */
public class TextMessage extends FrameMessage<TextBody> {
    public static final int CODE = 0x26;

    public TextMessage() {
        super(CODE, new TextBody());
    }

    public TextMessage setText(String text) {
        // A null text becomes empty, and the method returns this so calls can be chained.
        getBody().text = text == null ? "" : text;
        return this;
    }
}
