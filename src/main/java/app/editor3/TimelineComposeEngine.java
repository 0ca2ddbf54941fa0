/*
 * Exports the editor's timeline to a file through the streaming context and relays the SDK's
 * compile callbacks to one ComposeEngineListener. Callers set the listener and output path first,
 * then call start or compose; compose sets frame rate, bitrate and height, marks the state as
 * compiling and hands the whole timeline to compileTimeline. The state field is the only record of
 * an export in progress: compose sets it, and the finish, fail and stop paths reset it, which is
 * what isComposing and the guard in compose read.
 */
package app.editor3;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.dorratec.cama.utils.BitrateTable;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.compose.ComposeParams;

import app.audio.TimelineUtils;
import app.audio.VideoUtils;

import java.util.Hashtable;

/**
 * 导出当前编辑时间线：compile 进度、完成与失败转给 ComposeEngineListener
 */
public class TimelineComposeEngine extends EditorComponent implements ComposeEngine {
    private ComposeEngineListener listener;
    private String outputPath;
    /**
     * Uses the SDK's engine state constants but only ever holds stopped or compiling, set by this
     * class rather than read from the SDK.
     */
    private int state = NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED;

    public TimelineComposeEngine(EditorContext context) {
        super(context);
    }

    private final NvsStreamingContext.CompileCallback compileCallback = new NvsStreamingContext.CompileCallback() {
        @Override
        public void onCompileProgress(NvsTimeline timeline, int progress) {
            if (listener != null) {
                listener.onProgress(progress);
            }
        }

        @Override
        public void onCompileFinished(NvsTimeline timeline) {
            state = NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED;
            if (listener != null) {
                // Reports the output path as it stands when the compile ends, not necessarily the
                // one it started with.
                listener.onComplete(outputPath);
            }
        }

        @Override
        public void onCompileFailed(NvsTimeline timeline) {
            state = NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED;
            if (listener != null) {
                listener.onError(null, "compile failed");
            }
        }
    };

    @Override
    public Bitmap getFrameAt(long timeMs) {
        // Milliseconds become microseconds; the file position is the clip's trim-in plus the
        // offset into the clip, e.g. timeMs 3000 on a clip at in-point 2,000,000 trimmed from
        // 500,000 reads the file at 1,500,000.
        long time = timeMs * 1000L;
        NvsVideoClip clip = isTimelineReady() ? getVideoClipAt(time) : null;
        return clip == null ? null : VideoUtils.extractFrame(clip.getFilePath(), clip.getTrimIn() + time - clip.getInPoint());
    }

    @Override
    public void start(ComposeParams params) {
        compose(params);
    }

    @Override
    public void stop() {
        if (isComposing()) {
            streamingContext.stop();
            state = NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED;
        }
    }

    @Override
    public void release() {
        stop();
        // Clearing the callback after stop keeps later compile events from reaching this object
        // once it is released.
        streamingContext.setCompileCallback(null);
        listener = null;
    }

    @Override
    public boolean isComposing() {
        return state == NvsStreamingContext.STREAMING_ENGINE_STATE_COMPILE;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public long getDuration() {
        return isTimelineReady() ? TimelineUtils.getDuration(getTimeline()) : 0L;
    }

    /**
     * Starts the export of the whole timeline to the output path and returns the length being
     * exported, or -1 when there is nothing to export or the export cannot start.
     */
    @Override
    public long compose(ComposeParams params) {
        // Refuses while already compiling as well as when there is no timeline or path, and
        // reports all three as nothing to compose.
        if (!isTimelineReady() || outputPath == null || isComposing()) {
            if (listener != null) {
                listener.onError(null, "nothing to compose");
            }
            return -1L;
        }
        NvsTimeline timeline = getTimeline();
        long duration = TimelineUtils.getDuration(timeline);
        // The chosen resolution names the picture's short side; the original keeps the timeline's size.
        NvsVideoResolution size = timeline.getVideoRes();
        int height = params.getResolution().getHeight();
        // Zero keeps the timeline's own height. For a portrait timeline the short-side value is
        // scaled up, e.g. 1080 on a 1080x1920 timeline gives 1080*1920/1080 = 1920.
        if (height == 0) {
            height = size.imageHeight;
        } else if (size.imageHeight > size.imageWidth) {
            height = height * size.imageHeight / size.imageWidth;
        }
        Hashtable<String, Object> configurations = new Hashtable<>();
        if (params.getFrameRate() > 0) {
            configurations.put("fps", new NvsRational(params.getFrameRate(), 1));
        }
        int bitrate = BitrateTable.getBitrate(params.getResolution(), params.getFrameRate());
        if (bitrate > 0) {
            // The table value is multiplied by 1000 before it goes into the configuration; zero or
            // less adds no bitrate key at all.
            configurations.put("bitrate", bitrate * 1000);
        }
        streamingContext.setCompileConfigurations(configurations);
        streamingContext.setCustomCompileVideoHeight(height);
        streamingContext.setCompileCallback(compileCallback);
        // Set before compileTimeline so a finished or failed callback arriving during or after the
        // call leaves the state stopped instead of being overwritten back to compiling.
        state = NvsStreamingContext.STREAMING_ENGINE_STATE_COMPILE;
        // Grade 256 is the custom height set above.
        if (!streamingContext.compileTimeline(timeline, 0, duration, outputPath, 256, 2, 0)) {
            state = NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED;
            if (listener != null) {
                listener.onError(null, "compile failed");
            }
            return -1L;
        }
        return duration;
    }

    @Override
    public void setListener(@Nullable ComposeEngineListener composeEngineListener) {
        this.listener = composeEngineListener;
    }

    @Override
    public void setOutputPath(String path) {
        this.outputPath = path;
    }
}
