package keys;

/**
 * Button event codes written to the SET_BUTTON_EVENT register: type in the high nibble, the
 * button in the next one and the action in the low byte.
 */
public final class ButtonEvents {
    private ButtonEvents() {
    }

    public static int encode(int type, int button, int action) {
        return (type & 0xf) << 12 | (button & 0xf) << 8 | action & 0xff;
    }
}
