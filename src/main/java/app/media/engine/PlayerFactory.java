package app.media.engine;

import app.recording2.MediaRecorderController;

import recorder2.MuxerRecorder;

/**
 * Chooses the MediaEngine implementation by type.
 */
public class PlayerFactory {

    public static final int PLAYER_TYPE_SYSTEM = 1;
    public static final int PLAYER_TYPE_EXO = 2;

    public static MediaEngine create(int playerType) {
        // Every value other than PLAYER_TYPE_EXO, including unknown ones, yields
        // MediaRecorderController.
        if (playerType != PLAYER_TYPE_EXO)
        {
            return new MediaRecorderController();
        }
        return new MuxerRecorder();
    }
}
