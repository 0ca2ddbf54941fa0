/*
 * Owns every editor subsystem and binds the timeline controller's current timeline to the host
 * preview's live window. Each subsystem is built with this context, so the subsystems reach one
 * another through it. A host must be set through setHost or attachHost before initTimeline,
 * initEndingTimeline, rebuildTimeline or reconnectTimeline, because each of these dereferences it.
 * Both init methods connect and seek to zero only on success, and they report the outcome through
 * the decoration dispatcher either way. release stops the engine, clears caches, downloads,
 * observers and subsystem state, and drops the host.
 */
package app.editor3;

import app.video.background.BackgroundEffectController;
import app.video.VideoFxEditor;
import app.editor4.DecorationDispatcher;
import app.editor4.EditorController;
import app.effect2.FrameEffectManager;
import app.music3.MusicTrackEditor;
import app.speed.SpeedController;
import app.volume.ClipVolumeController;
import app.audio.Log2;
import app.audio.DownloadManager;
import caption.CaptionHelper;
import com.dorratec.nvseditor.mask.MaskClipController;
import com.dorratec.nvseditor.record.AudioRecordPresenter;
import editor.caption.AnimatedStickerEditor;
import editor.caption.CaptionEditor;
import editor.timeline.EditClip;
import editor.timeline.MediaClip;
import editor.timeline.VideoPlayerView;
import decoration.TextDecoration;
import editor.transform.TransformKeyframes;
import app.editor.transition.TimelineTransitionController;
import brarovel.BraroVelController;
import subtitle.SubtitleManager;
import effect2.PackageEffectApplier;
import resource.cache.ResourceCache;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.List;

public class EditorContext {
    /**
     * Null until setHost or attachHost runs, and set back to null by release.
     */
    public PreviewView host;
    public final NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
    public final DecorationDispatcher callback = new DecorationDispatcher();
    /**
     * Field initializers run in declaration order while passing this, so a subsystem's constructor
     * sees every field declared below it as still null.
     */
    public final TimelineController timelineManager = new TimelineController(this);
    public final EditorController clipManager = new EditorController(this);
    public final BraroVelController trackController = new BraroVelController(this);
    public final PlaybackController liveWindowManager = new PlaybackController(this);
    public final ClipEditor playbackManager = new ClipEditor(this);
    public final MusicTrackEditor captionHelper = new MusicTrackEditor(this);
    public final AudioRecordPresenter recordManager = new AudioRecordPresenter(this);
    public final TimelineTransitionController trackManager = new TimelineTransitionController(this);
    public final TransformKeyframes transitionManager = new TransformKeyframes(this);
    public final AnimatedStickerEditor collageManager = new AnimatedStickerEditor(this);
    public final CaptionEditor effectManager = new CaptionEditor(this);
    public final SpeedController watermarkManager = new SpeedController(this);
    public final SubtitleManager subtitleManager = new SubtitleManager(this);
    public final ClipVolumeController themeManager = new ClipVolumeController(this);
    public final CaptionHelper captionManager = new CaptionHelper(this);
    public final PackageEffectApplier filterManager = new PackageEffectApplier(this);
    public final MaskClipController maskManager = new MaskClipController(this);
    public final BackgroundEffectController audioManager = new BackgroundEffectController(this);
    public final VideoFxEditor dataManager = new VideoFxEditor(this);
    public final FrameEffectManager frameEffects = new FrameEffectManager(this);
    public final TimelineComposeEngine composeEngine = new TimelineComposeEngine(this);

    /**
     * Returns the result of importing the clips and text decorations through the clip editor.
     */
    public boolean checkClipsCompatible(List<EditClip> clips, List<TextDecoration> textClips) {
        return this.playbackManager.importMedia(clips, textClips);
    }

    /**
     * The cast throws ClassCastException for any VideoPlayerView that is not a PreviewView. The
     * seek sync runs only after the timeline is connected to the live window.
     */
    public void attachHost(VideoPlayerView host) {
        this.host = (PreviewView) host;
        this.host.setZyEditorFactory(this);
        streamingContext.connectTimelineWithLiveWindowExt(getTimeline(), this.host.getNvsLiveWindow());
        this.liveWindowManager.syncSeekPosition();
    }

    /**
     * The reset happens before connecting so that the live window is bound to the timeline the
     * controller exposes after the reset; the method always returns true.
     */
    public boolean reconnectTimeline() {
        this.timelineManager.reset();
        streamingContext.connectTimelineWithLiveWindowExt(getTimeline(), this.host.getNvsLiveWindow());
        return true;
    }

    /**
     * Leaves ending mode first so that getTimeline returns the restored timeline, then connects it
     * and seeks to the start; the method always returns true.
     */
    public boolean rebuildTimeline(boolean isVideo) {
        this.timelineManager.exitEndingMode(isVideo);
        streamingContext.connectTimelineWithLiveWindowExt(getTimeline(), this.host.getNvsLiveWindow());
        this.liveWindowManager.seekTo(0L);
        return true;
    }

    public NvsTimeline getTimeline() {
        return this.timelineManager.getCurrentTimeline();
    }

    public PreviewView getHost() {
        return this.host;
    }

    /**
     * Connecting and seeking happen only when ending mode started. The result is logged through
     * the error logger and passed to the dispatcher whether or not it succeeded.
     */
    public boolean initEndingTimeline(MediaClip[] editModels) {
        boolean success = this.timelineManager.startEndingMode(editModels);
        if (success) {
            streamingContext.connectTimelineWithLiveWindowExt(getTimeline(), this.host.getNvsLiveWindow());
            this.liveWindowManager.seekTo(0L);
        }
        Log2.logError(String.format("initEndingTimeline success = %s", Boolean.valueOf(success)));
        this.callback.notifyMuteChanged(success);
        return success;
    }

    public void initTimeline(MediaClip[] mediaClips, int i) {
        // Engine caches are cleared before the main timeline is built.
        NvsStreamingContext.getInstance().clearCachedResources(false);
        boolean success = this.timelineManager.initMainTimeline(mediaClips, i);
        if (success) {
            streamingContext.connectTimelineWithLiveWindowExt(getTimeline(), this.host.getNvsLiveWindow());
            this.liveWindowManager.seekTo(0L);
        }
        Log2.logError("sendInitDoneCallBack");
        // Observers are notified with the result even on failure, when the live window was left
        // unconnected.
        this.callback.notifyLockChanged(success);
    }

    /**
     * After this the host is null, so any init, rebuild or reconnect call throws until a host is
     * set again.
     */
    public void release() {
        PreviewView previewView = this.host;
        if (previewView != null) {
            previewView.clearVideoFrame();
            this.host = null;
        }
        // The engine is stopped before its cached resources are cleared.
        NvsStreamingContext.getInstance().stop();
        NvsStreamingContext.getInstance().clearCachedResources(false);
        ResourceCache.getInstance().release();
        DownloadManager.DownloadManagerHolder.getInstance().cancelAll();
        this.callback.clearObservers();
        this.timelineManager.release();
        this.clipManager.clearEditorData();
        this.liveWindowManager.release();
        this.recordManager.release();
        this.effectManager.clearDecorations();
    }

    /**
     * Unlike attachHost, this only stores and registers the host; it neither connects a timeline
     * nor syncs the seek position.
     */
    public void setHost(PreviewView previewView) {
        this.host = previewView;
        this.host.setZyEditorFactory(this);
    }
}
