/*
 * Chooses a MediaEngine implementation from an int type code and returns a new instance on every
 * call.
 */
package app.media.engine;

import app.recording2.MediaRecorderController;

import recorder2.MuxerRecorder;

public class PlayerFactory {

    public static final int PLAYER_TYPE_MEDIA_RECORDER = 1;
    public static final int PLAYER_TYPE_MEDIA_CODEC = 2;

    public static MediaEngine create(int playerType) {
        // Every value other than PLAYER_TYPE_MEDIA_CODEC, including unknown ones, yields
        // MediaRecorderController.
        if (playerType != PLAYER_TYPE_MEDIA_CODEC)
        {
            return new MediaRecorderController();
        }
        // Reached only for PLAYER_TYPE_MEDIA_CODEC, the value 2.
        return new MuxerRecorder();
    }
}
