/*
 * Requests device information of one type through a text body and returns the reply text, either
 * as it is or as a number.
 */
package messages;

/**
 * A device information text of the given type (kind 0x25); type 0 holds a number.
 */
public class InfoMessage extends FrameMessage<TextBody> {
    public static final int CODE = 0x25;

    public InfoMessage() {
        super(CODE, new TextBody());
    }

    /**
     * Returns this so the type can be set while building the call.
     */
    public InfoMessage setType(int type) {
        getBody().type = type;
        return this;
    }

    public String getText() {
        return getBody().text;
    }

    public Integer getValue() {
        try {
            // Spaces at both ends are trimmed first; text that is empty or not a decimal integer,
            // such as "12a", gives 0.
            return Integer.parseInt(getBody().text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
