/*
 * Converts between key functions and their message byte values by searching the constants in
 * order.
 */
package com.dorratec.protocol.message.bl.keyfunc;

/**
 * Function that a stabilizer key is set to; the value is its byte in key function messages.
 * An unknown value reads as DEFAULT.
 */
public enum KeyFunc {
    NONE(0),
    DEFAULT(1),
    APP_PHOTO_VIDEO(2),
    APP_TRACKING(3),
    APP_CUSTOM_MENU(4),
    APP_SCENE(5),
    APP_SELECT_LENS(6),
    APP_APP_ALBUM(7);

    public final int value;

    KeyFunc(int value) {
        this.value = value;
    }

    /**
     * Looks for an exact value match: 5 gives APP_SCENE and 9 gives DEFAULT, so NONE comes back
     * only for an exact 0.
     */
    public static KeyFunc from(int value) {
        for (KeyFunc func : values()) {
            if (func.value == value) {
                return func;
            }
        }
        return DEFAULT;
    }
}
