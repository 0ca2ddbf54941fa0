/*
 * Kinds of action a TeachingEvent can carry.
 */
package com.dorratec.cama.camera.teach.data;

public enum TeachingAction {
    PHOTO,
    RECORD,
    TRACK_TOUCH,
    TRACK_ONLY_CLOSE,
    SWITCH_MODE,
}
