/*
 * Drives one story take or one track playback at a time on the main thread. start records the
 * current shot, plays its track and posts finishTake after the shot's duration; stop runs
 * finishTake early, and exit drops the take without a part. startTrack plays a track, optionally
 * recording, and reports through its own callback. stopTrack disposes the running track task and
 * removes the zoom posts tagged with ZOOM_TOKEN. The recording flag, callback, trackTask and
 * cancelTrack are shared by these paths, and the checks on them make each take end once.
 */
package com.dorratec.cama.camera.story;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.util.Pair;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.device.Stabilizer;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.camera3.CameraViewModel;
import app.gesture.StoryViewModel;
import app.gesture.TemplateUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import logging.Logger;
import media.RatioUtil;
import story.StoryAxisPoint;

/**
 * Records a story shot by shot: a take lasts as long as the template's current shot, while the
 * stabilizer follows that shot's track and the zoom follows its zoom steps. startTrack plays a
 * shot's track on the stabilizer, without recording unless asked to. Track point durations are in
 * microseconds.
 */
public class StoryRecorder {

    /** Events of a take started with start. */
    public interface Callback {
        void onStarted();

        void onIndexChanged(int value);

        void onRecordStateChanged(boolean isRecord);

        void onZoomChanged(float zoom);

        void onPartReady(String partPath);

        void onSuccess(String partPath);

        void onCanceled();
    }

    /** Events of a track played with startTrack. */
    public interface RecordCallback {
        void onPartStart(String partPath);

        void onRecordChanged(boolean isRecord);

        void onZoom(float zoom);

        void onProgress(int value);

        void onSuccess(String partPath);

        void onComplete();

        void onCanceled();
    }

    public static final int NO_TRACK_ID = StoryTrackViewModel.NO_TRACK_ID;
    /** Steps of a smooth zoom, in milliseconds. */
    public static final long ZOOM_STEP_MS = 50L;

    public final CameraViewModel camera;
    public final StoryViewModel storyViewModel;
    public final StoryTrackViewModel trackViewModel;
    public final BleViewModel bleViewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored Runnable, so removeCallbacks in stop and exit finds the exact instance that start
     * posted; a fresh method reference would not match.
     */
    public final Runnable finishTake = this::finishTake;

    public Callback callback;
    public Disposable trackTask;
    /**
     * True from start until finishTake or exit; it blocks a second start and keeps a take from
     * ending twice.
     */
    public boolean recording;
    /**
     * Set only by startTrack: the cancel path to report when stopTrack disposes that track before
     * it ends. It is cleared when the track completes or fails.
     */
    private Runnable cancelTrack;

    public StoryRecorder(CameraViewModel camera, StoryViewModel storyViewModel,
                         StoryTrackViewModel trackViewModel, BleViewModel bleViewModel) {
        this.camera = camera;
        this.storyViewModel = storyViewModel;
        this.trackViewModel = trackViewModel;
        this.bleViewModel = bleViewModel;
    }

    /**
     * Whether the current shot's track starts upright (true) or level, and its first zoom; a part
     * is null when the shot has no track or no zoom.
     */
    public static Pair<Boolean, Float> getOrientationAndZoom(StoryViewModel storyViewModel, StoryTrackViewModel trackViewModel) {
        // A still duration of 0 is enough here, since only the track's first point and first zoom
        // are read.
        ScriptTrackPOJO track = findTrack(storyViewModel, trackViewModel, storyViewModel.getRecordIndex(), 0L);
        List<ScriptTrackPoint> points = track == null ? null : track.getScriptTrackPointList();
        if (points == null || points.isEmpty()) {
            return Pair.create(null, null);
        }
        Boolean vertical = StoryTrackConverter.toAxisPoints(points).get(0).vertical;
        List<StoryZoom> zooms = StoryTrackConverter.toZoomList(points);
        Float zoom = zooms.isEmpty() ? null : zooms.get(0).start;
        return Pair.create(vertical, zoom);
    }

    /**
     * The track of a shot: in track mode the one the user put on it (a still one of stillUs when
     * none), otherwise the template's own.
     */
    public static ScriptTrackPOJO findTrack(StoryViewModel storyViewModel, StoryTrackViewModel trackViewModel, int index, long stillUs) {
        TemplatePOJO template = storyViewModel.getTemplatePojo();
        if (template == null || index < 0) {
            return null;
        }
        // In track mode the list is rebuilt from the template on every call, with stillUs passed
        // to the builder.
        List<ScriptTrackPOJO> tracks = trackViewModel.isTrackMode()
                ? trackViewModel.buildScriptTracks(template, stillUs)
                : template.getScriptTrackPOJOList();
        return tracks == null || index >= tracks.size() ? null : tracks.get(index);
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Starts the take of the current shot. False when there is no such shot or the shot has a
     * track that no connected stabilizer can run.
     */
    public boolean start(Callback callback) {
        if (recording) {
            return false;
        }
        TemplatePOJO template = storyViewModel.getTemplatePojo();
        int index = storyViewModel.getRecordIndex();
        if (template == null || template.getTemplateVideoList() == null
                || index < 0 || index >= template.getTemplateVideoList().size()) {
            return false;
        }
        TemplateVideo video = template.getTemplateVideoList().get(index);
        ScriptTrackPOJO track = findTrack(storyViewModel, trackViewModel, index, 0L);
        boolean hasTrack = track != null
                && track.getScriptTrackPointList() != null && !track.getScriptTrackPointList().isEmpty();
        Stabilizer stabilizer = bleViewModel.stabilizer.getValue();
        // A shot without a track still records, and then needs no stabilizer at all; only a shot
        // with a track checks the stabilizer.
        if (hasTrack && !canRun(stabilizer, track)) {
            return false;
        }
        // The callback is stored before recording starts because finishTake and exit report
        // through it later.
        this.callback = callback;
        recording = true;
        callback.onStarted();
        callback.onIndexChanged(index);
        camera.startRecording();
        callback.onRecordStateChanged(true);
        if (hasTrack) {
            // The take ends on the timer below, not when the track does: completion does nothing
            // and an error is only logged.
            trackTask = playTrack(stabilizer, track, callback::onZoomChanged, () -> { }, e -> Logger.logError(e));
        }
        // The shot duration from RatioUtil is used as a delay in milliseconds.
        handler.postDelayed(finishTake, RatioUtil.getDuration(video));
        return true;
    }

    /** Ends the running take now; what was recorded so far is the shot's part. */
    public void stop() {
        if (!recording) {
            return;
        }
        // Removing the pending post keeps the timer from calling finishTake again; the recording
        // check there would also stop it.
        handler.removeCallbacks(finishTake);
        finishTake();
    }

    private void finishTake() {
        if (!recording) {
            return;
        }
        recording = false;
        // The track and its pending zoom steps stop before the camera does, so no zoom change
        // arrives after the take.
        stopTrack();
        camera.stopRecording();
        callback.onRecordStateChanged(false);
        // Read after stopRecording; the same path goes to onPartReady and then to onSuccess.
        String path = camera.recorder.getOutputPath();
        callback.onPartReady(path);
        callback.onSuccess(path);
    }

    /**
     * Drops a running take and its track; unless keepState, the story mode is left as well.
     */
    public void exit(boolean keepState) {
        // Timer and track are stopped even when no take is running, so exit also ends a track
        // started with startTrack, which reports its own cancel.
        handler.removeCallbacks(finishTake);
        stopTrack();
        if (recording) {
            recording = false;
            camera.stopRecording();
            if (callback != null) {
                callback.onRecordStateChanged(false);
                callback.onCanceled();
            }
        }
        if (!keepState) {
            // NONE makes StoryMainFragment empty its container, since createScreen has no screen
            // for it.
            storyViewModel.setStoryState(StoryState.NONE);
        }
    }

    /**
     * Plays the track of shot index (or the user track trackId) on the stabilizer; a shot without
     * a track holds still for stillUs. With record, the camera records while it plays. False when
     * no stabilizer can run it.
     */
    public boolean startTrack(int index, boolean record, int trackId, long stillUs, RecordCallback callback) {
        // A trackId other than NO_TRACK_ID picks the user track and ignores index and stillUs.
        ScriptTrackPOJO track = trackId == NO_TRACK_ID
                ? findTrack(storyViewModel, trackViewModel, index, stillUs)
                : trackViewModel.getScriptTrack(trackId);
        Stabilizer stabilizer = bleViewModel.stabilizer.getValue();
        if (track == null || !canRun(stabilizer, track)) {
            return false;
        }
        // Any track already playing is stopped first, which reports its cancel through that
        // track's own callback.
        stopTrack();
        if (record) {
            camera.startRecording();
        }
        callback.onRecordChanged(record);
        callback.onPartStart(record ? camera.recorder.getOutputPath() : null);
        // Shared by stopTrack, through cancelTrack, and by the error path, so both undo the
        // recording the same way.
        Runnable cancel = () -> {
            if (record) {
                camera.stopRecording();
                callback.onRecordChanged(false);
            }
            callback.onCanceled();
        };
        trackTask = playTrack(stabilizer, track, callback::onZoom, () -> {
            // Cleared first so a later stopTrack finds nothing to cancel after a normal end.
            cancelTrack = null;
            if (record) {
                camera.stopRecording();
                callback.onRecordChanged(false);
                callback.onSuccess(camera.recorder.getOutputPath());
            }
            callback.onComplete();
        }, e -> {
            cancelTrack = null;
            Logger.logError(e);
            cancel.run();
        });
        cancelTrack = cancel;
        return true;
    }

    /** Stops a playing track and its zoom steps. */
    public void stopTrack() {
        // Only zoom posts carry this token, so a pending finishTake stays scheduled.
        handler.removeCallbacksAndMessages(ZOOM_TOKEN);
        // Taken into a local and cleared first, so it can run at most once.
        Runnable cancel = cancelTrack;
        cancelTrack = null;
        // The cancel path runs only for a task still running; after a task ends, its completion or
        // error handler has already cleared cancelTrack.
        if (trackTask != null && !trackTask.isDisposed()) {
            trackTask.dispose();
            if (cancel != null) {
                cancel.run();
            }
        }
        trackTask = null;
    }

    private boolean canRun(Stabilizer stabilizer, ScriptTrackPOJO track) {
        return stabilizer != null && TemplateUtils.isSupportedByStabilizer(Collections.singletonList(track),
                stabilizer.getDeviceModel(), stabilizer.getVersion2());
    }

    /**
     * Tag for the zoom posts on the handler, so stopTrack can remove them all at once.
     */
    private static final Object ZOOM_TOKEN = new Object();

    /** Sends the track's points one after another, each held for its duration. */
    private Disposable playTrack(Stabilizer stabilizer, ScriptTrackPOJO track, Consumer<Float> zoom,
                                 Runnable onComplete, Consumer<Throwable> onError) {
        List<ScriptTrackPoint> points = track.getScriptTrackPointList();
        // Zoom steps are timed on the handler from now and do not wait for the stabilizer's
        // progress.
        scheduleZooms(StoryTrackConverter.toZoomList(points), zoom);
        // concatMap subscribes to each point only after the previous one completes, so the points
        // run in order. ignoreElements keeps just completion or error, and both arrive on the main
        // thread.
        return Observable.fromIterable(StoryTrackConverter.toAxisPoints(points))
                .concatMap(point -> movePoint(stabilizer, point))
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete::run, onError::accept);
    }

    private static Observable<Boolean> movePoint(Stabilizer stabilizer, StoryAxisPoint point) {
        // Durations are in microseconds and are cut to whole milliseconds: 1,500,000 becomes 1500,
        // and anything under 1000 becomes 0.
        long waitMs = point.wait / 1000L;
        switch (point.type) {
            case POSITION:
                return stabilizer.setAxisDirection(point.axis, waitMs);
            case SPEED:
                return stabilizer.setAxisWheel(point.axis, waitMs);
            default:
                // Other point types send nothing to the stabilizer and only wait out their
                // duration.
                return Observable.timer(waitMs, TimeUnit.MILLISECONDS).map(tick -> Boolean.TRUE);
        }
    }

    /**
     * The zoom steps follow one another; a smooth one moves from start to end in small steps, an
     * immediate one jumps to its end when it begins.
     */
    private void scheduleZooms(List<StoryZoom> zooms, Consumer<Float> zoom) {
        long at = 0L;
        for (StoryZoom step : zooms) {
            long durationMs = step.duration / 1000L;
            if (step.type == StoryZoom.Type.SMOOTHLY && durationMs > 0) {
                // Example: start 1.0, end 2.0 and a duration of 200,000 us give 200 ms, with posts
                // at 0, 50, 100, 150 and 200 ms carrying 1.0, 1.25, 1.5, 1.75 and 2.0. The last
                // post falls at the largest multiple of 50 that is not above the duration.
                for (long t = 0; t <= durationMs; t += ZOOM_STEP_MS) {
                    float value = step.start + (step.end - step.start) * t / durationMs;
                    long time = SystemClock.uptimeMillis() + at + t;
                    handler.postAtTime(() -> zoom.accept(value), ZOOM_TOKEN, time);
                }
            } else {
                // An immediate step, or a smooth one shorter than 1 ms, posts its end value once,
                // at its start.
                long time = SystemClock.uptimeMillis() + at;
                handler.postAtTime(() -> zoom.accept(step.end), ZOOM_TOKEN, time);
            }
            // The next step starts after this one's full duration, whatever this step's type.
            at += durationMs;
        }
    }
}
