package com.dorratec.editorinterface.compose;

/**
 * Settings of an export. The resolution is named by its output height; ORIGINAL (height 0) keeps
 * the size of the source.
 */
public class ComposeParams {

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
