// Stand-in for the Meishe video engine's NvsStreamingContext (com.meicam.sdk): holds timelines and runs a playback clock; it renders nothing, and an export writes the first clip's source as the output file.
package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    private static final long FRAME_INTERVAL_MS = 40;
    private static NvsStreamingContext instance;
    static Context appContext;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NvsTimeline> timelines = new ArrayList<>();
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private NvsTimeline currentTimeline;
    private long position;
    private long playbackEnd;
    private long lastTick;
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private SeekingCallback seekingCallback;
    private CompileCallback compileCallback;
    private StreamingEngineCallback engineCallback;
    private Hashtable<String, Object> compileConfigurations;
    private int customCompileVideoHeight;
    private boolean defaultCaptionFade = true;

    private NvsStreamingContext() {
    }

    public static class SdkVersion {
        public int majorVersion = 2;
        public int minorVersion = 0;
        public int revisionNumber = 0;
    }

    /**
     * The version is fixed at 2.0.0 in this stub, while the real SDK reports the version of the
     * library actually linked in.
     */
    public SdkVersion getSdkVersion() {
        return new SdkVersion();
    }

    public void clearCachedResources(boolean asynchronous) {
        // the stand-in engine caches nothing
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    /**
     * The license path and flags are ignored in this stub, so any path succeeds, whereas the real
     * SDK reads and verifies the license file it is given.
     */
    public static synchronized NvsStreamingContext init(Context context, String licensePath, int flags) {
        if (instance == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    public static synchronized NvsStreamingContext getInstance() {
        return instance;
    }

    public static NvsAVFileInfo getAVInfoFromFile(String path, int flags) {
        return NvsAVFileInfo.read(path);
    }

    public NvsAVFileInfo getAVFileInfo(String path) {
        return NvsAVFileInfo.read(path);
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational fps, NvsAudioResolution audioRes) {
        if (videoRes == null || videoRes.imageWidth <= 0 || videoRes.imageHeight <= 0) {
            return null;
        }
        NvsTimeline timeline = new NvsTimeline(videoRes, fps, audioRes);
        timelines.add(timeline);
        return timeline;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline == currentTimeline) {
            stop(0);
            currentTimeline = null;
        }
        return timelines.remove(timeline);
    }

    public boolean connectTimelineWithLiveWindowExt(NvsTimeline timeline, NvsLiveWindowExt liveWindow) {
        if (timeline == null || liveWindow == null) {
            return false;
        }
        liveWindow.timeline = timeline;
        return true;
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String path) {
        return new NvsVideoFrameRetriever(path);
    }

    public List<NvsFontInfo> getFontInfoByFilePath(String path) {
        // In this stub the family is the file name with its last extension cut off and the weight
        // is always 400, whereas the real SDK reads both from the font file itself.
        List<NvsFontInfo> result = new ArrayList<>();
        if (path != null && new File(path).isFile()) {
            NvsFontInfo info = new NvsFontInfo();
            String name = new File(path).getName();
            info.family = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            info.weight = 400;
            result.add(info);
        }
        return result;
    }

    public long calcDurationAfterCurvesVariableSpeed(String curves) {
        return curves == null ? 0 : NvsClip.curvesDuration(curves);
    }

    public void setDefaultCaptionFade(boolean fade) {
        // Nothing in this stub reads the stored flag, so it changes nothing, whereas in the real
        // SDK it sets whether captions fade in and out by default.
        defaultCaptionFade = fade;
    }

    public int getStreamingEngineState() {
        return state;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (engineCallback != null) {
                engineCallback.onStreamingEngineStateChanged(newState);
            }
        }
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return timeline == currentTimeline ? position : 0;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline == null) {
            return false;
        }
        stop(0);
        currentTimeline = timeline;
        position = Math.max(0, Math.min(timestamp, timeline.getDuration()));
        if (seekingCallback != null) {
            seekingCallback.onSeekingTimelinePosition(timeline, position);
        }
        return true;
    }

    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode,
                                    boolean preload, int flags) {
        if (timeline == null) {
            return false;
        }
        stop(0);
        currentTimeline = timeline;
        position = Math.max(0, startTime);
        long duration = timeline.getDuration();
        playbackEnd = endTime < 0 || endTime > duration ? duration : endTime;
        setState(STREAMING_ENGINE_STATE_PLAYBACK);
        // In this stub, onFirstVideoFramePresented fires at once, before any frame could exist,
        // and onPlaybackPreloadingCompletion never fires whatever preload says; the real engine
        // calls them only after its renderer has done that work.
        if (engineCallback != null) {
            engineCallback.onFirstVideoFramePresented(timeline);
        }
        lastTick = SystemClock.uptimeMillis();
        handler.post(playbackClock);
        return true;
    }

    /** Advances the playback position with the wall clock, as the engine's player would. */
    private final Runnable playbackClock = new Runnable() {
        @Override
        public void run() {
            if (state != STREAMING_ENGINE_STATE_PLAYBACK || currentTimeline == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            position = Math.min(playbackEnd, position + (now - lastTick) * 1000);
            lastTick = now;
            NvsTimeline timeline = currentTimeline;
            if (playbackCallback2 != null) {
                playbackCallback2.onPlaybackTimelinePosition(timeline, position);
            }
            if (position >= playbackEnd) {
                setState(STREAMING_ENGINE_STATE_STOPPED);
                if (playbackCallback != null) {
                    playbackCallback.onPlaybackEOF(timeline);
                }
            } else {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public void stop() {
        stop(0);
    }

    public void stop(int flags) {
        handler.removeCallbacks(playbackClock);
        if (state == STREAMING_ENGINE_STATE_STOPPED) {
            return;
        }
        setState(STREAMING_ENGINE_STATE_STOPPED);
        if (playbackCallback != null && currentTimeline != null) {
            playbackCallback.onPlaybackStopped(currentTimeline);
        }
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public void setCustomCompileVideoHeight(int height) {
        customCompileVideoHeight = height;
    }

    /**
     * No renderer stands behind this engine: an export writes the source of the timeline's first
     * clip to the output path and reports progress and the end through the compile callback.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputPath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        // The resolution grade, bitrate grade, stored compile configurations, custom compile
        // height, flags and the start and end times all play no part in the copy. The output
        // therefore keeps the source's size, bitrate and full length, whereas the real engine
        // renders the timeline's range to match them.
        final CompileCallback callback = compileCallback;
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        NvsVideoClip clip = track == null ? null : track.getClipByIndex(0);
        if (clip == null || outputPath == null || endTime <= startTime) {
            if (callback != null) {
                handler.post(() -> callback.onCompileFailed(timeline));
            }
            return false;
        }
        stop();
        setState(STREAMING_ENGINE_STATE_COMPILE);
        handler.post(() -> {
            // A stop before this runs cancels the export.
            if (state != STREAMING_ENGINE_STATE_COMPILE) {
                return;
            }
            boolean written;
            try {
                java.nio.file.Files.copy(new File(clip.getFilePath()).toPath(), new File(outputPath).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                written = true;
            } catch (java.io.IOException e) {
                written = false;
            }
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (callback != null) {
                if (written) {
                    callback.onCompileProgress(timeline, 100);
                    callback.onCompileFinished(timeline);
                } else {
                    callback.onCompileFailed(timeline);
                }
            }
        });
        return true;
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    public void setSeekingCallback(SeekingCallback callback) {
        seekingCallback = callback;
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
        engineCallback = callback;
    }
}
