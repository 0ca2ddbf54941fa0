/*
 * Holds one strength Limit per axis, and each Limit clamps a requested value into its own min to
 * max span.
 */
package com.dorratec.protocol.core.entities;

/**
 * Motor strength limits in the function list (read from the device's support file; kept as it comes).
 */
public class StrengthLimit {
    public Limit yaw;
    public Limit roll;
    public Limit pitch;

    /** The strength values one axis's motor takes; a value outside is brought to the nearer end. */
    public static class Limit {
        public int min;
        public int max;

        /**
         * Clamps with min then max: with min 10 and max 80, an input of 95 gives 80 and an input
         * of 3 gives 10.
         */
        public Integer convert(int value) {
            return Math.max(min, Math.min(max, value));
        }
    }
}
