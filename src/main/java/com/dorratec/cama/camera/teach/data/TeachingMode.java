/*
 * Lists the teaching modes; the four TRIGGER_ constants correspond one-to-one with FunctionType's
 * trigger-family constants, and getModeFromType and getTriggerType convert between them.
 */
package com.dorratec.cama.camera.teach.data;

import androidx.annotation.NonNull;

public enum TeachingMode {
    FIRST,
    NOVICE,
    STB_KEY,

    TRIGGER_SWITCH_ORIENTATION,
    TRIGGER_SWITCH_LENS,
    TRIGGER_AUTO_TRACK,
    TRIGGER_STORY_OPERATOR,
    ;

    @NonNull
    public static TeachingMode getModeFromType(FunctionType type) {
        // Throws IllegalArgumentException for any non-trigger type, e.g. TRACK or CAPTURE, so
        // callers must pass only the four trigger constants.
        switch (type) {
            case SWITCH_ORIENTATION:
                return TRIGGER_SWITCH_ORIENTATION;
            case SWITCH_LENS:
                return TRIGGER_SWITCH_LENS;
            case AUTO_TRACK:
                return TRIGGER_AUTO_TRACK;
            case STORY_OPERATOR:
                return TRIGGER_STORY_OPERATOR;
            default:
                throw new IllegalArgumentException("type is not trigger");
        }
    }

    @NonNull
    public FunctionType getTriggerType() {
        // Inverse of getModeFromType; FIRST, NOVICE and STB_KEY throw here, so check isTrigger
        // first.
        switch (this) {
            case TRIGGER_SWITCH_ORIENTATION:
                return FunctionType.SWITCH_ORIENTATION;
            case TRIGGER_SWITCH_LENS:
                return FunctionType.SWITCH_LENS;
            case TRIGGER_AUTO_TRACK:
                return FunctionType.AUTO_TRACK;
            case TRIGGER_STORY_OPERATOR:
                return FunctionType.STORY_OPERATOR;
            default:
                throw new IllegalArgumentException("mode is not trigger");
        }
    }

    /**
     * True exactly for the modes that getTriggerType accepts.
     */
    public boolean isTrigger() {
        return this == TRIGGER_SWITCH_ORIENTATION ||
                this == TRIGGER_SWITCH_LENS ||
                this == TRIGGER_AUTO_TRACK ||
                this == TRIGGER_STORY_OPERATOR;
    }
}
