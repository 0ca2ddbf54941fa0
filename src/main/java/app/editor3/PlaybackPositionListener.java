/*
 * Forwards each playback position report from the streaming context to
 * PlaybackController.updateCurrentClipIndex, so the clip index is tracked during playback;
 * registerCallbacks installs it as the second playback callback.
 */
package app.editor3;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

public final class PlaybackPositionListener implements NvsStreamingContext.PlaybackCallback2 {

    public final PlaybackController playbackController;

    public PlaybackPositionListener(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final void onPlaybackTimelinePosition(NvsTimeline timeline, long position) {
        playbackController.updateCurrentClipIndex();
    }

}
