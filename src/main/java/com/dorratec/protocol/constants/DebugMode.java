/*
 * Wraps the on/off value of the debug register.
 */
package com.dorratec.protocol.constants;

/**
 * Stabilizer debug register value.
 */
public enum DebugMode {
    OFF(0),
    ON(1);

    public final int code;

    DebugMode(int code) {
        this.code = code;
    }

    /**
     * Any code other than 1 reads as OFF, for example from(2).
     */
    public static DebugMode from(int code) {
        for (DebugMode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return OFF;
    }

    /**
     * Returns the code to write back; a null argument throws.
     */
    public static int to(DebugMode item) {
        return item.code;
    }
}
