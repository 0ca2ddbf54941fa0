/*
 * Lists guide functions in two families told apart by a trigger flag, each keyed by an action
 * string that repeats across the families.
 */
package com.dorratec.cama.camera.teach.data;

public enum FunctionType {
    VIDEO_START(false, "0"),
    VIDEO_END(false, "1"),
    TRACK(false, "2"),
    CAPTURE(false, "4"),
    SWITCH_MODE(false, "8"),

    SWITCH_ORIENTATION(true, "0"),
    SWITCH_LENS(true, "1"),
    AUTO_TRACK(true, "2"),
    STORY_OPERATOR(true, "3");


    private final String action;
    private final boolean trigger;

    FunctionType(boolean trigger, String action) {
        this.trigger = trigger;
        this.action = action;
    }

    /**
     * Scans values() and requires both fields to match, e.g. (true, "2") gives AUTO_TRACK while
     * (false, "2") gives TRACK, and (true, "4") matches nothing and returns null.
     */
    public static FunctionType obtainFunctionType(boolean trigger, String action) {
        for (int i = 0; i < FunctionType.values().length; i++) {
            FunctionType type = FunctionType.values()[i];
            if ((type.trigger == trigger) && type.action.equals(action)) {
                return type;
            }
        }
        return null;
    }

}
