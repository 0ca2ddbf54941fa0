/*
 * Maps working-mode register codes to constants. No constant has code 0, so an unknown value reads
 * as PF.
 */
package com.dorratec.protocol.constants;

/**
 * Stabilizer working (follow) mode and its register code. The codes 1 to 4 are those the app
 * stores for PF, L, F and POV; an unknown code reads as PF, the mode the app shows by default.
 */
public enum WorkingMode {
    PF(1),
    L(2),
    F(3),
    POV(4),
    GO(5),
    THREE_DIMENSION(6);

    public final int code;

    WorkingMode(int code) {
        this.code = code;
    }

    /**
     * A linear scan: from(0) and from(7) both return PF.
     */
    public static WorkingMode from(int code) {
        for (WorkingMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return PF;
    }
}
