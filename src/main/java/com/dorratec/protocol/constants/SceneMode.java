/*
 * Maps scene-mode codes to constants, falling back to WALK.
 */
package com.dorratec.protocol.constants;

/**
 * Stabilizer scene mode (how it smooths motion while walking or running). The names are the tags
 * of the scene mode buttons.
 */
public enum SceneMode {
    WALK(0),
    RUN(1);

    public final int value;

    SceneMode(int value) {
        this.value = value;
    }

    /**
     * Overloads the enum's valueOf(String). Codes other than 0 and 1, for example 4, return WALK.
     */
    public static SceneMode valueOf(int value) {
        for (SceneMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return WALK;
    }
}
