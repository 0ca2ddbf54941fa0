/*
 * Declares the playback operations a media player must offer: start, pause, seeking, position,
 * buffering and video size queries. The nested listener interfaces let callers react to prepared,
 * completion, info and error events; each callback receives the PlayerControl that raised it.
 */
package com.dorratec.zyplayer;

/**
 * An interface to control a media player.
 */
public interface PlayerControl {

    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int position);

    boolean isPlaying();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    int getAudioSessionId();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Listeners take the player as an argument, so one listener instance can serve several
     * players.
     */
    interface OnPreparedListener {
        void onPrepared(PlayerControl player);
    }

    interface OnCompletionListener {
        void onCompletion(PlayerControl player);
    }
    
     interface OnInfoListener {
         boolean onInfo(PlayerControl player, int what, int extra);
     }
    
    interface OnErrorListener {
        boolean onError(PlayerControl player, int what, int extra);
    }
}
