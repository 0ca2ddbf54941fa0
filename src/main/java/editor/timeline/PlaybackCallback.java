/*
 * Two signals from playback: one when it is ready, one when it ends.
 */
package editor.timeline;

public interface PlaybackCallback {
    void onReady();

    void onEnded();
}
