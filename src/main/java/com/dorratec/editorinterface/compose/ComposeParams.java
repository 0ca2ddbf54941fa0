/*
 * Fluent holder for export settings in which each setter returns this so calls chain. A new
 * instance starts at the original resolution with frame rate 0.
 */
package com.dorratec.editorinterface.compose;

/**
 * Settings of an export. The resolution is named by its output height; ORIGINAL (height 0) keeps
 * the size of the source.
 */
public class ComposeParams {

    private Resolution resolution = Resolution.RESOLUTION_ORIGINAL;
    /** Frames a second; 0 keeps the timeline's rate. */
    private int frameRate;

    public Resolution getResolution() {
        return resolution;
    }

    public ComposeParams setResolution(Resolution resolution) {
        this.resolution = resolution;
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public ComposeParams setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    /**
     * Each value carries its output height: RESOLUTION_4K gives 2160, and RESOLUTION_ORIGINAL
     * gives 0, which means the source size is kept.
     */
    public enum Resolution {
        RESOLUTION_ORIGINAL(0),
        RESOLUTION_480P(480),
        RESOLUTION_720P(720),
        RESOLUTION_1080P(1080),
        RESOLUTION_4K(2160);

        private final int height;

        Resolution(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
