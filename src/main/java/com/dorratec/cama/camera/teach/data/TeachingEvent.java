/*
 * Pairs a TeachingAction with an optional untyped payload; the one-argument constructor leaves
 * data null, so getData returns null for those events.
 */
package com.dorratec.cama.camera.teach.data;

import androidx.annotation.Nullable;

public class TeachingEvent {
    private final TeachingAction action;
    @Nullable
    private Object data;

    public TeachingEvent(TeachingAction action, @Nullable Object data) {
        this.action = action;
        this.data = data;
    }

    public TeachingAction getAction() {
        return action;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public TeachingEvent(TeachingAction action) {
        this.action = action;
    }


    public enum EventType {

    }
}
