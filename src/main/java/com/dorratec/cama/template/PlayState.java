/*
 * Names the five states a template preview player moves through, and isPlaying groups the
 * preparing and playing ones.
 */
package com.dorratec.cama.template;

/**
 * State of a template preview player.
 */
public enum PlayState {
    STATE_IDLE,
    STATE_PLAY_PREPARE,
    STATE_PLAYING,
    STATE_COMPLETED,
    STATE_ERROR_IO;

    /** True while the preview is preparing or playing. */
    public boolean isPlaying() {
        return this == STATE_PLAY_PREPARE || this == STATE_PLAYING;
    }
}
