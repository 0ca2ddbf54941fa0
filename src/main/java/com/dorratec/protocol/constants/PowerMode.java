/*
 * Wraps the power register value. Unlike the other register enums, it falls back to ON.
 */
package com.dorratec.protocol.constants;

/**
 * Stabilizer power register value: on, or off (which the device asks to confirm).
 */
public enum PowerMode {
    OFF(0),
    ON(1);

    public final int code;

    PowerMode(int code) {
        this.code = code;
    }

    /**
     * Any code other than 0 reads as ON, so from(2) returns ON.
     */
    public static PowerMode from(int code) {
        for (PowerMode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return ON;
    }

    /**
     * Returns the register code to write; a null argument throws.
     */
    public static int to(PowerMode item) {
        return item.code;
    }
}
