/*
 * Gives editor subcomponents a shared base that reaches every collaborator through a single
 * EditorContext. It also offers shortcuts into the streaming engine's current timeline: its first
 * video track and its first two audio tracks. The timeline is looked up through the context on
 * every call and never cached here, so these accessors follow whichever timeline the context
 * currently exposes. The clip lookups return null instead of querying when the wanted track is
 * absent.
 */
package app.editor3;

import app.video.background.BackgroundEffectController;
import app.editor4.DecorationDispatcher;
import editor.caption.CaptionEditor;
import caption.CaptionHelper;
import app.video.VideoFxEditor;
import brarovel.BraroVelController;
import app.editor4.EditorController;
import app.effect2.FrameEffectManager;
import app.music3.MusicTrackEditor;
import app.speed.SpeedController;
import editor.transform.TransformKeyframes;
import app.editor.transition.TimelineTransitionController;
import app.volume.ClipVolumeController;
import subtitle.SubtitleManager;
import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.nvseditor.data.ZyEditorData;
import com.dorratec.nvseditor.record.AudioRecordPresenter;
import editor.caption.AnimatedStickerEditor;

/**
 * Abstract base for the editor subsystems, which are handed the context when they are built.
 */
public abstract class EditorComponent {
    public final EditorContext context;
    public final NvsStreamingContext streamingContext;

    public EditorComponent(EditorContext context) {
        this.context = context;
        // Taken from the SDK's process-wide singleton, so it is the same engine that EditorContext
        // connects timelines to.
        this.streamingContext = NvsStreamingContext.getInstance();
    }

    public BackgroundEffectController getAudioManager() {
        return context.audioManager;
    }

    public ClipVolumeController getThemeManager() {
        return context.themeManager;
    }

    /**
     * Readiness is decided entirely by the timeline controller held in the context.
     */
    public boolean isTimelineReady() {
        return context.timelineManager.isTimelineReady();
    }

    public DecorationDispatcher getTrackProvider() {
        return context.callback;
    }

    public CaptionEditor getEffectManager() {
        return context.effectManager;
    }

    public CaptionHelper getCaptionManager() {
        return context.captionManager;
    }

    /**
     * Editor data is reached through the data manager rather than read from the context directly,
     * so it reflects whatever that controller currently holds.
     */
    public ZyEditorData getEditorData() {
        return getDataManager().getEditorData();
    }

    /**
     * The position is read for the timeline current at call time, so it changes meaning when the
     * context switches timelines.
     */
    public long getCurrentPosition() {
        return this.streamingContext.getTimelineCurrentPosition(getTimeline());
    }

    public EditorController getDataManager() {
        return context.clipManager;
    }

    public VideoFxEditor getMaskManager() {
        return context.dataManager;
    }


    public BraroVelController getFilterManager() {
        return context.trackController;
    }

    public FrameEffectManager getFrameEffectManager() {
        return context.frameEffects;
    }

    public ClipEditor getPlaybackManager() {
        return context.playbackManager;
    }

    /**
     * Returns null when the main audio track is missing; how an out-of-range index is handled is
     * left to the SDK track.
     */
    public NvsAudioClip getAudioClipByIndex(int i) {
        return getAudioTrack() == null ? null : getAudioTrack().getClipByIndex(i);
    }

    /**
     * Looks up the clip covering the given timeline position on the main audio track, or null when
     * that track does not exist.
     */
    public NvsAudioClip getAudioClipAt(long position) {
        return getAudioTrack() == null ? null : getAudioTrack().getClipByTimelinePosition(position);
    }

    public MusicTrackEditor getAnimationManager() {
        return context.captionHelper;
    }

    /**
     * Index 0 is treated as the main audio track; the second audio accessors use index 1 of the
     * same timeline.
     */
    public NvsAudioTrack getAudioTrack() {
        return getTimeline().getAudioTrackByIndex(0);
    }

    /**
     * Resolved on each call through the context's timeline controller, so a switch to or from the
     * ending timeline is picked up without refreshing anything here.
     */
    public NvsTimeline getTimeline() {
        return context.getTimeline();
    }

    public PreviewView getHostProvider() {
        return context.getHost();
    }

    public PlaybackController getLiveWindowManager() {
        return context.liveWindowManager;
    }

    /**
     * Same null-guarded lookup as the main audio track, applied to audio track index 1.
     */
    public NvsAudioClip getSecondAudioClipByIndex(int i) {
        return getSecondAudioTrack() == null ? null : getSecondAudioTrack().getClipByIndex(i);
    }

    public NvsAudioClip getSecondAudioClipAt(long position) {
        return getSecondAudioTrack() == null ? null : getSecondAudioTrack().getClipByTimelinePosition(position);
    }

    public AudioRecordPresenter getRecordManager() {
        return context.recordManager;
    }

    public NvsAudioTrack getSecondAudioTrack() {
        return getTimeline().getAudioTrackByIndex(1);
    }

    public TransformKeyframes getTransitionManager() {
        return context.transitionManager;
    }

    public SpeedController getWatermarkManager() {
        return context.watermarkManager;
    }

    public AnimatedStickerEditor getCollageManager() {
        return context.collageManager;
    }

    public TimelineController getTimelineManager() {
        return context.timelineManager;
    }

    public TimelineTransitionController getTrackManager() {
        return context.trackManager;
    }

    public NvsVideoClip getVideoClipByIndex(int i) {
        return getVideoTrack() == null ? null : getVideoTrack().getClipByIndex(i);
    }

    public NvsVideoClip getVideoClipAt(long position) {
        return getVideoTrack() == null ? null : getVideoTrack().getClipByTimelinePosition(position);
    }

    /**
     * Video track index 0 of the current timeline, which is the track used by both video clip
     * lookups above.
     */
    public NvsVideoTrack getVideoTrack() {
        return getTimeline().getVideoTrackByIndex(0);
    }

    public SubtitleManager getSubtitleManager() {
        return this.context.subtitleManager;
    }
}
