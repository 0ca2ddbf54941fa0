/*
 * Forwards each seek position report from the streaming context to
 * PlaybackController.updateCurrentClipIndex, keeping the clip index current while seeking;
 * registerCallbacks installs it.
 */
package app.editor3;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

public final class SeekingListener implements NvsStreamingContext.SeekingCallback {
    public final PlaybackController playbackController;

    public SeekingListener(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final void onSeekingTimelinePosition(NvsTimeline timeline, long position) {
        playbackController.updateCurrentClipIndex();
    }

}
