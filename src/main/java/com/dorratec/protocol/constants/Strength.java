/*
 * Maps motor strength codes, including the two calibration markers, to constants, and reads
 * unknown codes as MEDIUM.
 */
package com.dorratec.protocol.constants;

/**
 * Motor strength setting. N_CALIBRATION and N_CALIBRATED are not strengths: in the device's list
 * of strengths they say that the motors need, or have had, a calibration first.
 */
public enum Strength {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    N_CALIBRATION(3),
    N_CALIBRATED(4);

    public final int value;

    Strength(int value) {
        this.value = value;
    }

    /**
     * Codes 3 and 4 give the calibration markers, not strengths; any other code, for example 9,
     * gives MEDIUM.
     */
    public static Strength from(int value) {
        for (Strength strength : values()) {
            if (strength.value == value) {
                return strength;
            }
        }
        return MEDIUM;
    }
}
