/*
 * Wraps the phone control register, and reads any unknown code as END.
 */
package com.dorratec.protocol.constants;

/**
 * Phone control register value on SMOOTH4: BEGIN while the app steers the gimbal, END after.
 */
public enum PhoneControlMode {
    END(0),
    BEGIN(1);

    public final int code;

    PhoneControlMode(int code) {
        this.code = code;
    }

    /**
     * Any code other than 1, for example 3, reads as END.
     */
    public static PhoneControlMode from(int code) {
        for (PhoneControlMode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return END;
    }

    /**
     * Returns the register code; a null argument throws.
     */
    public static int to(PhoneControlMode item) {
        return item.code;
    }
}
