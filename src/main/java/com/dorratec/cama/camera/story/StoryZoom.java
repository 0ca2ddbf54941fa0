/*
 * Holds one zoom step of a track: start and end zoom, a duration in microseconds that
 * scheduleZooms divides by 1000, and whether the zoom jumps or moves in steps.
 */
package com.dorratec.cama.camera.story;

/**
 * A zoom of one track point: from start to end over duration, at once or smoothly.
 */
public class StoryZoom {

    public final float start;
    public final float end;
    public final long duration;
    public final Type type;

    public StoryZoom(float start, float end, long duration, Type type) {
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.type = type;
    }

    public enum Type {
        IMMEDIATELY,
        SMOOTHLY,
    }
}
