/*
 * A ViewModel that runs a template editor's preview player and exposes its state as LiveData for
 * the UI. createEditor or createEditorWithOptions builds a MainUseCase and a TemplateController
 * from a TemplatePOJO, and initEditor then starts playback with mediaListener. A successful
 * onMuteChanged callback on that listener finishes setup: it attaches the use case to the
 * controller, applies the watermark, registers the time listener and sets ready. Clip selection
 * (position), the seek target (seekPosition) and pendingRestart are shared by beginRestart,
 * seekToTime, selectPosition and applySeekPosition. Watermark state is kept in two fields and
 * copied to or from CamaSettings depending on the mode. Many methods do nothing or return a
 * default while mainUseCase is null, so calls made before createEditor are ignored.
 */
package com.dorratec.cama.template.edit;

import android.text.TextUtils;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.CamaSettings;
import com.dorratec.cama.ResConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editorsdk.frame.FrameSizeUseCase;
import com.dorratec.editorsdk.fundation.EditorUseCase;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import app.AppContextHolder;

import util.BooleanUtils;
import util.FloatUtil;
import util.IntUtils;

import app.editor3.PreviewView;

import app.livedata.LiveDataUpdater;

import app.settings.EndingInfo;

import app.effect2.FrameEffect;

import editor.timeline.EditClip;
import editor.timeline.EditorListener;
import editor.timeline.MediaClip;

import logging.Logger;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import template.TemplateController;
import template.TemplateSaveBean;

public class TemplateEditViewModel extends ViewModel implements LifecycleObserver {
    public static final int WATERMARK_NONE = 0;
    public static final int WATERMARK_TEXT = 1;
    public static final int WATERMARK_IMAGE = 2;

    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_MULTI = 2;
    public static final int INVALID_INDEX = -1;

    public EditorUseCase editorUseCase;

    public MainUseCase mainUseCase;

    public TemplateController controller;

    public int state;

    public MutableLiveData<Integer> playState = new MutableLiveData<>();

    public MutableLiveData<Integer> position = new MutableLiveData<>(INVALID_INDEX);

    /**
     * Returns INVALID_INDEX (-1) both when nothing has been set and when no clip is selected.
     * seekToTime, beginRestart, applySeekPosition and addMediaFiles all read the selection through
     * this method.
     */
    public int getPositionValue() {
        return position.getValue() == null ? INVALID_INDEX : position.getValue().intValue();
    }

    public MutableLiveData<Long> currentTime = new MutableLiveData<>(0L);

    public MutableLiveData<Boolean> clipEditable = new MutableLiveData<>();

    /**
     * Holds a time on the whole timeline, posted by seekToTime after the selected clip's start
     * time is added. applySeekPosition converts it back to a time inside that clip, and
     * getSeekPositionValue reports -1 when nothing has been posted.
     */
    public MutableLiveData<Long> seekPosition = new MutableLiveData<>();

    public MutableLiveData<Integer> playIndex = new MutableLiveData<>(0);

    public MutableLiveData<Float> progress = new MutableLiveData<>();

    /**
     * Passed to startPlaybackAt in initEditor. Its callbacks turn player events into updates of
     * playing, progress, playIndex, ready and initFailed.
     */
    public EditorListener mediaListener = new EditorListener() {
        @Override
        public void onRelease() {
            Logger.debug("onPlayStart");
        }

        @Override
        public void onStart() {
            Logger.debug("onMediaAllEnd:");
            LiveDataUpdater.setValueOnMain(progress, 1f);
            updatePlaying();
            // The play index is reset to the first clip only when the whole timeline is playing in
            // MODE_DEFAULT. In the other modes it keeps its last value.
            if (isMainPlaying() && getModeValue() == MODE_DEFAULT) {
                LiveDataUpdater.setValueOnMain(playIndex, 0);
            }
        }

        @Override
        public void onStateChanged(int index) {
            Logger.debug("onMediaEnd:%d", index);
            // Applies only when a single clip plays, not the whole timeline. A nonzero progress is
            // forced to 1 so the bar ends full; a progress of 0 is left at 0.
            if (!isMainPlaying()) {
                if (FloatUtil.getOrDefault(progress.getValue(), 0f) != 0f) {
                    LiveDataUpdater.setValueOnMain(progress, 1f);
                }
                updatePlaying();
                LiveDataUpdater.setValueOnMain(playIndex, index);
            }
        }

        @Override
        public void onSizeChanged(int lastIndex, int currentIndex) {
            Logger.debug("onMediaIndexChange:lastIndex =  %s currentIndex = %s", lastIndex, currentIndex);
            LiveDataUpdater.postValueOnMain(playIndex, currentIndex);
        }

        @Override
        public void onTimeChanged(int currentIndex) {
            Logger.debug("onMediaPause: %s", currentIndex);
            updatePlaying();
        }

        @Override
        public void onMuteChanged(boolean success) {
            // On failure only initFailed is published and setup stops here, so ready is never set
            // and no time listener is added.
            if (!success) {
                LiveDataUpdater.setValueOnMain(initFailed, true);
                return;
            }
            // An unset mode reads as -1, which matches neither branch, so repeat play is not
            // turned on.
            int modeV = IntUtils.getOrDefault(mode.getValue(), -1);
            if (modeV == MODE_NONE || modeV == MODE_MULTI) {
                setRepeatPlay(true);
            }

            // The steps run in a fixed order: attach, publish multi mode, apply the watermark,
            // register the time listener, then set ready. Observers of ready therefore find the
            // watermark and the progress updates already in place.
            controller.attachUseCase(mainUseCase);
            LiveDataUpdater.postValueOnMain(multiMode, controller.isMultiMode());
            if (mainUseCase != null) {
                mainUseCase.setSubtitle(watermarkEnabled, watermarkPath);
            }
            registerTimeListener();
            LiveDataUpdater.setValueOnMain(ready, true);
        }

        @Override
        public void onSeeked(int index) {
            Logger.debug("onMediaStart:%d", index);
        }

        @Override
        public void onStop() {
            stopPlayback();
        }


        @Override
        public void onLoopChanged(boolean success) {
            if (success) {
                controller.refresh();
            }
        }
    };

    /**
     * Pairs a clip's start and end times as lower and upper bounds. collectMediaRanges uses it to
     * take a snapshot that restoreMediaRanges can later restore.
     */
    private static Range<Long> toTimeRange(EditClip clip) {
        return new Range<>(clip.getStartTime(), clip.getEndTime());
    }

    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> paused = new MutableLiveData<>(false);

    public MutableLiveData<Long> currentPosition = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, Float>> indexProgress = new MutableLiveData<>();
    public MutableLiveData<Long> duration = new MutableLiveData<>();

    public final MutableLiveData<Boolean> ready = new MutableLiveData<>();
    public final MutableLiveData<Integer> mode = new MutableLiveData<>();

    public final MutableLiveData<Boolean> initFailed = new MutableLiveData<>();

    /**
     * Set by releaseEditor so that it runs only once, and cleared by initEditor when playback
     * starts again.
     */
    public boolean stopped;

    public int modeType;

    /**
     * Per-clip time ranges recorded by collectMediaRanges. restoreMediaRanges applies them only
     * while the clip count still matches.
     */
    public List<Range<Long>> clipRanges;

    public boolean watermarkEnabled;

    public String watermarkPath;

    /**
     * Reads an unset value as false, so applyEffect and applyPercent target a single clip until
     * multiMode is published in onMuteChanged.
     */
    public boolean isMultiMode() {
        return multiMode.getValue() == null ? false : multiMode.getValue();
    }

    public MutableLiveData<Boolean> multiMode = new MutableLiveData<>();
    public MutableLiveData<EndingInfo> endingInfo = new MutableLiveData<>();
    /**
     * True from beginRestart until applySeekPosition; while it is set, selectPosition commits the
     * pending seek before it switches clips.
     */
    public final MutableLiveData<Boolean> pendingRestart = new MutableLiveData<>(false);

    /**
     * The clone of the active effect kept by saveCurrentEffect and reapplied by
     * applyPendingEffect.
     */
    public FrameEffect pendingEffect;

    public void setSaveBean(TemplateSaveBean saveBean) {
        this.saveBean = saveBean;
    }

    public TemplateSaveBean saveBean = null;

    public TemplateSaveBean getSaveBean() {
        return saveBean;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases both use cases through releaseEditor; the stopped flag keeps this from running
        // twice.
        releaseEditor();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases mainUseCase without touching editorUseCase or stopped, which leaves
        // releaseEditor in onCleared to release editorUseCase.
        pauseAllPlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pausePlayer();
    }

    public void setPlayState(int state) {
        LiveDataUpdater.postValueOnMain(playState, state);
    }

    public MutableLiveData<Integer> getPlayState() {
        return playState;
    }

    public MutableLiveData<Boolean> getPlaying() {
        return playing;
    }

    public int getPlayStateValue() {
        // Returns -1 when no play state has been posted.
        return playState.getValue() == null ? -1 : playState.getValue().intValue();
    }

    public void initEditor(PlayerWrapperView view, List<MediaClip> data) {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  initEditor , mMainUseCase == null");
            return;
        }

        // Playback starts at the controller's start index. The background color is set only after
        // startPlaybackAt, using the gallery background color from resources.
        int index = controller.getStartIndex();
        mainUseCase.startPlaybackAt(view, data, index, mediaListener);
        setBackgroundColor(ColorUtils.getColor(AppContextHolder.getInstance().getContext().getResources(), ResourceIds.ColorIds.com_color_editor_gallery_bg, null));
        // Cleared so that a later releaseEditor will release the new playback.
        stopped = false;
    }

    public boolean canSelectMedia(MediaClip info) {
        // A clip can be chosen if it has no path yet, or if some position is currently selected.
        return TextUtils.isEmpty(info.getPath()) || getPositionValue() != INVALID_INDEX;
    }

    public EndingInfo getEndingInfo() {
        // Returns null both when no ending has been posted and when the value is null.
        return endingInfo != null && endingInfo.getValue() != null ? endingInfo.getValue() : null;
    }

    public void createEditor(TemplatePOJO pojo) {
        mainUseCase = new MainUseCase();
        // Passes true for every controller flag, the same as calling createEditorWithOptions with
        // strictCheck and applyTemplate both true.
        controller = new TemplateController(pojo, true, true, true);
    }

    public void attachPlayerView(PreviewView view) {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.setEditorListener(view);
    }


    public void createEditorWithOptions(TemplatePOJO pojo, boolean strictCheck, boolean applyTemplate) {
        mainUseCase = new MainUseCase();
        controller = new TemplateController(pojo, strictCheck, applyTemplate, true);
    }

    public boolean isMainUseCaseBusy() {
        // Without a use case the editor counts as not busy.
        return mainUseCase != null && !mainUseCase.isIdle();
    }

    public boolean isPendingRestart() {
        return BooleanUtils.getOrDefault(pendingRestart.getValue(), false);
    }

    public MutableLiveData<Long> getSeekPosition() {
        return seekPosition;
    }

    public long getSeekPositionValue() {
        return seekPosition.getValue() == null ? -1L : seekPosition.getValue();
    }

    public MutableLiveData<Integer> getPlayIndex() {
        return playIndex;
    }

    public final int getCurrentPlayingIndex() {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  getCurrentPlayingIndex ,  mMainUseCase == null.");
            return 0;
        }
        return mainUseCase.getCurrentIndex();
    }

    public MutableLiveData<Float> getProgress() {
        return progress;
    }

    public MutableLiveData<Pair<Integer, Float>> getIndexProgress() {
        return indexProgress;
    }

    public MutableLiveData<Long> getCurrentPosition() {
        return currentPosition;
    }

    public LiveData<Long> getDuration() {
        // Each call wraps duration in a new LiveData that notifies only when the value changes, so
        // the same duration posted twice reaches observers once.
        return Transformations.distinctUntilChanged(duration);
    }

    public MutableLiveData<Integer> getPosition() {
        return position;
    }

    public MutableLiveData<Boolean> getMultiMode() {
        return multiMode;
    }

    public long getCurrentPlayingTime() {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  getCurrentPlayingTimeValue, mMainUseCase == null");
            return 0L;
        }
        return mainUseCase.getCurrentPlayTime();
    }

    public long getVideoIndexDuration(int index) {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  getVideoIndexTimelineDuration,  mMainUseCase == null.");
            return 0L;
        }
        // A clip's length is its end time minus its start time on the timeline. For example, start
        // 2000 and end 5000 give 3000.
        return mainUseCase.getEndTime(index) - mainUseCase.getStartTime(index);
    }


    public void collectMediaRanges() {
        if (mainUseCase == null) {
            Logger.info("TemplateEditorViewModel getAllMediaRange , mMainUseCase == null");
            return;
        }
        // Records the start and end of every clip so that restoreMediaRanges can undo trims made
        // later, such as the one in beginRestart.
        clipRanges = mainUseCase.getItems().stream().map(clip -> toTimeRange(clip)).collect(Collectors.toList());
    }

    public final int calcPositionInWidth(int width, int index) {
        long duration = controller.getSourceDuration(index);
        // Scales width by the clip's share of the total. For example, width 300, total duration
        // 6000 and source duration 2000 give 300 / 6000 * 2000 = 100.
        return (int) ((double) width / controller.getTotalDuration(index) * duration);
    }

    public int getFrameSize() {
        if (mainUseCase == null)
            return 1;
        // Returns 1 when there is no use case; otherwise the count comes from a FrameSizeUseCase
        // created by mainUseCase.
        return mainUseCase.createUseCase(FrameSizeUseCase.class).getFrameCount();
    }


    public MutableLiveData<Boolean> getClipEditable() {
        return clipEditable;
    }

    public LiveData<Boolean> getReady() {
        return ready;
    }

    public LiveData<Boolean> getInitFailed() {
        return initFailed;
    }

    public boolean isPaused() {
        return paused.getValue() != null && paused.getValue();
    }

    /**
     * Calls release on mainUseCase. editorUseCase and the stopped flag are left as they are.
     */
    public void pauseAllPlayback() {
        if (mainUseCase == null) {
            return;
        }

        mainUseCase.release();
    }

    public final int getModeValue() {
        // Returns -1 when no mode has been posted, a value that matches none of the MODE
        // constants.
        return mode != null && mode.getValue() != null ? mode.getValue() : -1;
    }

    public final void registerTimeListener() {
        if (mainUseCase == null) {
            return;
        }
        // The editor use case is kept in a field so that releaseEditor and stopTimeUpdates can
        // reach it. Each call adds one more listener.
        editorUseCase = mainUseCase.getEditorUseCase();
        editorUseCase.addListener(new EditorUseCase.OnTimeUpdateListener() {

            @Override
            public void onEndTimeChanged(long endTime) {
                LiveDataUpdater.postValueOnMain(duration, endTime);
            }

            @Override
            public void onCurrentPositionChanged(long time) {
                // Computes progress in two ways: p2 is the progress inside the current clip, and
                // total covers the whole timeline when everything plays. For example, with a clip
                // start of 1000, a timeline time of 1500 and a clip duration of 2000, current is
                // 500 and p2 is 0.25.
                long timelineTime = mainUseCase.getCurrentPlayTime();

                int index = mainUseCase.getCurrentIndex();
                long current;
                long duration;
                float p2;
                if (index != -1) {
                    duration = mainUseCase.getDuration(index);
                    // A negative clip duration, or no current clip (index -1), reports zero for
                    // the duration, the position and the clip progress.
                    if (duration < 0) {
                        duration = 0;
                        p2 = 0;
                        current = 0;
                    } else {
                        current = timelineTime - mainUseCase.getStartTime(index);
                        p2 = current / (float) duration;
                    }
                } else {
                    duration = 0;
                    current = 0;
                    p2 = 0;
                }
                float total;
                // When the whole timeline plays, the clip values are replaced by timeline-wide
                // ones, and only in this case is currentPosition published.
                if (mainUseCase.isPlayingAll()) {
                    duration = mainUseCase.getTotalDuration();
                    current = timelineTime;
                    total = current / (float) duration;
                    LiveDataUpdater.postValueOnMain(currentPosition, current);
                } else {
                    total = p2;
                }
                // close enough to the end counts as finished
                float percent;
                // The end test uses whichever duration and current value were chosen above. For
                // example, with duration 100000 and current 60000, 60000 >= 60000, so progress is
                // reported as 1.
                if (current >= duration - 40000) {
                    percent = 1;
                } else {
                    percent = total;
                }

                // indexProgress always carries the progress inside the clip, while progress
                // carries the value snapped to 1 near the end.
                LiveDataUpdater.setValueOnMain(indexProgress, Pair.create(index, p2));
                LiveDataUpdater.setValueOnMain(progress, percent);
            }
        });
    }

    public void updatePlaying() {
        if (mainUseCase == null)
            return;
        LiveDataUpdater.postValueOnMain(playing, mainUseCase.isPlayingNow());
    }

    public void releaseEditor() {
        // Returns at once after the first release; initEditor must clear stopped before another
        // release can happen.
        if (stopped)
            return;
        if (mainUseCase != null) {
            mainUseCase.release();
        }
        if (editorUseCase != null) {
            editorUseCase.release();
        }
        stopped = true;
    }

    public void setContinuousPlay(boolean continuousPlay) {
        if (mainUseCase == null) {
            return;
        }

        mainUseCase.setMuted(continuousPlay);
    }

    public void setRepeatPlay(boolean repeatPlay) {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.setAudioEnabled(repeatPlay);
    }

    public void setPosition(int value) {
        LiveDataUpdater.postValueOnMain(position, value);
    }

    public void setMode(int value) {
        LiveDataUpdater.postValueOnMain(mode, value);
        // The mode is posted first, and then the watermark fields are set for that mode. Values
        // other than the three MODE constants only post the mode.
        switch (value) {
            case MODE_DEFAULT:
                // In default mode a watermark that is already on, or a path that is already set,
                // is kept; only missing values are loaded from CamaSettings.
                if (!watermarkEnabled) {
                    watermarkEnabled = CamaSettings.isWatermarkEnabled();
                }

                if (TextUtils.isEmpty(watermarkPath)) {
                    watermarkPath = CamaSettings.getWatermarkPath();
                }
                // The path is resolved as a watermark resource on every call, whether it was kept
                // or just loaded.
                watermarkPath = TemEditorConfig.resolveResPath(ResConfig.AppResType.WATERMARK, watermarkPath);

                break;
            case MODE_MULTI:
            case MODE_NONE:
                // Multi and none modes always replace both fields with the template watermark
                // setting and the default path from AppConfig.
                watermarkEnabled = CamaSettings.isTemplateWatermarkEnabled();
                watermarkPath = AppConfig.getDefaultWatermarkPath();
                break;
        }
    }

    public void initWatermarkPath(String defaultPath) {
        // When watermarks are turned off in settings, watermarkPath is left unchanged.
        if (!CamaSettings.isWatermarkEnabled()) {
            return;
        }
        // The stored custom path is used only when the default watermark is not selected and the
        // path is not empty; otherwise defaultPath is used.
        if (!CamaSettings.isWatermarkDefault() && !TextUtils.isEmpty(CamaSettings.getWatermarkPath())) {
            watermarkPath = CamaSettings.getWatermarkPath();
        } else {
            watermarkPath = defaultPath;
        }
        watermarkPath = TemEditorConfig.resolveResPath(ResConfig.AppResType.WATERMARK, watermarkPath);
    }

    public boolean isMainPlaying() {
        return mainUseCase != null && mainUseCase.isPlayingAll();
    }

    public MutableLiveData<Long> getCurrentTime() {
        return currentTime;
    }

    public boolean applyEndingInfo(EndingInfo info, boolean resetTimeline) {
        if (mainUseCase == null) {
            return false;
        }

        TemplatePOJO pojo = info.getPojo();
        // An ending without template videos resets the player and counts as applied, without going
        // through the controller.
        if (TemplateUtils.isEmpty(pojo.getTemplateVideoList())) {
            mainUseCase.reset();
            LiveDataUpdater.postValueOnMain(endingInfo, info);
            return true;
        }
        boolean success;
        // With resetTimeline, endingInfo is published only if the controller reports success.
        // Without it, the ending is always treated as applied.
        if (resetTimeline) {
            success = controller.applyEndingWithTimeline(pojo);
            if (success) {
                LiveDataUpdater.postValueOnMain(endingInfo, info);
            }
        } else {
            controller.applyEnding(pojo);
            success = true;
            LiveDataUpdater.postValueOnMain(endingInfo, info);
        }

        return success;
    }

    public void stopPlayback() {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.stop();
        updatePlaying();
    }

    public void stopPlaybackIfCreated() {
        if (mainUseCase == null) {
            return;
        }
        stopPlayback();
    }

    public void pausePlayer() {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.pausePlayback();
    }

    public void resumePlayback() {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.resumePlayback();
        updatePlaying();
    }

    public void resetPlayback() {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.pausePlayback();
        updatePlaying();
    }

    public void beginRestart() {
        // pendingRestart is set even when there is no use case, so a later selectPosition will
        // still call applySeekPosition.
        LiveDataUpdater.postValueOnMain(pendingRestart, true);
        if (mainUseCase == null) return;
        //切换至暂停状态
        LiveDataUpdater.postValueOnMain(paused, true);
        int position = getPositionValue();
        if (position == INVALID_INDEX) return;
        // Trims the selected clip to start at 0 and span the longer of its source and trim
        // durations. For example, source 3000 and trim 5000 give the range 0 to 5000.
        long min = Math.max(controller.getSourceDuration(position), controller.getTrimDuration(position));
        controller.prepareTrim();
        mainUseCase.trimItemAndNotify(position, 0, min);
    }

    public void applySeekPosition() {
        LiveDataUpdater.postValueOnMain(pendingRestart, false);
        if (mainUseCase == null) return;
        //切换至播放状态
        LiveDataUpdater.postValueOnMain(paused, false);
        // Turns the absolute seek position back into a time inside the selected clip, adjusted for
        // speed. For example, seek 5000, start 2000 and speed 2 give a time of 1500; the trim then
        // runs from 1500 to 1500 plus the trim duration.
        long seek = getSeekPositionValue();
        if (seek == -1) return;
        int index = getPositionValue();
        if (index == INVALID_INDEX) return;
        long start = mainUseCase.getStartTime(index);
        // A seek target before the clip's start leaves the clip untrimmed, though pendingRestart
        // and paused have already been cleared.
        if (seek < start) return;
        long time = (long) ((seek - start) / controller.getSpeed(index));
        long min = time + controller.getTrimDuration(index);

        mainUseCase.trimItemAndNotify(index, time, min);
        seekToMedia(index);
        // After the trim and the seek to the clip start, the controller's change flag is cleared.
        controller.setChanged(false);
    }

    public void refreshClipEditable() {
        if (controller == null) {
            return;
        }
        // The editable state is recomputed only when the controller reports that a speed has
        // changed.
        if (controller.hasSpeedChanged()) {
            updateClipEditable();
        }
    }

    public void updateClipEditable() {
        if (mainUseCase == null) {
            return;
        }

        // Returns without posting when there is no current clip or when the index is outside the
        // item list.
        int current = mainUseCase.getCurrentIndex();
        if (current == -1) {
            return;
        }

        if (current >= mainUseCase.getItems().size()) {
            return;
        }

        EditClip clip = mainUseCase.getItems().get(current);
        float curSpeed = clip.getScale();
        // A clip counts as editable when its scale is exactly 0 or it is visible.
        boolean editable = curSpeed == 0 || clip.isVisible();
        LiveDataUpdater.postValueOnMain(clipEditable, editable);
    }

    public EditClip getClipAtPosition(long position) {
        return mainUseCase.getItems().get(mainUseCase.getIndexAt(position));
    }

    public List<EditClip> getMediaClips() {
        if (mainUseCase == null) {
            return Collections.emptyList();
        }

        return mainUseCase.getItems();
    }

    public List<EditClip> getEditableClips() {
        if (mainUseCase == null) {
            return Collections.emptyList();
        }

        List<EditClip> clips = mainUseCase.getItems();
        // A null or empty list is returned as it is, so callers can receive null here.
        if (clips == null || clips.isEmpty()) {
            return clips;
        }

        return clips.stream()
                .filter(clip -> {
                    // Keeps only the clips that are not stabilized.
                    return !clip.isStabilized();
                })
                .collect(Collectors.toList());
    }

    public boolean applyEffect(FrameEffect info) {
        // In multi mode the effect goes to the whole template; otherwise it goes to the clip
        // playing now.
        return isMultiMode() ? applyMultiEffect(info) : applyEffectAt(getCurrentPlayingIndex(), info);
    }

    public boolean applyEffectAt(int index, FrameEffect info) {
        return controller.applyEffect(index, info);
    }

    public void seekToTime(long time) {
        if (mainUseCase == null || controller == null) {
            return;
        }
        // The time is relative to the selected clip. It is rejected when it passes that clip's
        // maximum time, but only if the selection is inside the controller's media range.
        if (getPositionValue() >= 0 && getPositionValue() < controller.getMediaCount()) {
            long max = controller.getMaxTime(getPositionValue());
            if (time > max) {
                return;
            }
        }
        // The clip's start time is added, so the seek and seekPosition use timeline time. For
        // example, a clip starting at 8000 and a time of 500 give 8500.
        time += mainUseCase.getStartTime(getPositionValue());
        seekToPosition(time);
        LiveDataUpdater.postValueOnMain(seekPosition, time);
    }

    public long getTimelineDuration() {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  getTimelineDuration, mMainUseCase == null");
            return 0L;
        }
        return mainUseCase.getTotalDuration();
    }

    public void selectPosition(int i) {
        if (controller == null) {
            return;
        }

        // The pending seek is committed before the new position is set, so applySeekPosition still
        // reads and trims the previously selected clip.
        if (isPendingRestart()) {
            applySeekPosition();
        }
        setPosition(i);
        // currentTime is set to the newly selected clip's maximum time, the same limit seekToTime
        // enforces.
        LiveDataUpdater.postValueOnMain(currentTime, controller.getMaxTime(i));
    }

    public boolean applyMultiEffect(FrameEffect info) {
        return controller.applyGlobalEffect(info);
    }

    public void updateTemplateReference() {
        int mode = getModeValue();
        if (mode == MODE_DEFAULT) {
            EndingInfo info = getEndingInfo();
            // In default mode the ending's template reference id is saved, or -1 when any of the
            // ending, its pojo or its template is missing. Other modes save nothing.
            long referenceId = info != null && info.getPojo() != null
                    && info.getPojo().getTemplate() != null ? info.getPojo().getTemplate().getReferenceId() : -1L;
            CamaSettings.setTemplateReferenceId(referenceId);
        }
    }

    public boolean applyGlobalPercent(int percent) {
        return controller.setGlobalPercent(percent);
    }

    public boolean applyPercent(int percent) {
        // Routes the same way as applyEffect: to the whole template in multi mode, otherwise to
        // the clip playing now.
        return isMultiMode() ? applyGlobalPercent(percent) : applyPercentToMedia(getCurrentPlayingIndex(), percent);
    }

    public boolean applyPercentToMedia(int index, int percent) {
        return controller.setMediaPercent(percent, index);
    }

    public void stopTimeUpdates() {
        if (editorUseCase != null) {
            editorUseCase.clear();
        }
    }

    public Size getDisplaySize(int defWidth, int defHeight) {
        // Returns null when there is no use case, so callers must handle a missing size.
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel  getDisplayVideoSize , mMainUseCase == null.");
            return null;
        }
        return mainUseCase.getVideoSize(defWidth, defHeight);
    }

    public boolean seekToPosition(long pos) {
        return mainUseCase != null && mainUseCase.seekTo(pos);
    }

    public void setApplyEndingInfo(boolean enable) {
        if (mainUseCase == null) {
            return;
        }

        mainUseCase.setLooping(enable);
    }

    public FrameEffect getMultiModeEffect() {
        // Outside multi mode this returns a new FrameEffect rather than the controller's global
        // effect.
        return isMultiMode() ? controller.getGlobalEffect() : new FrameEffect();
    }

    public FrameEffect getCurrentMediaEffect() {
        return getEffectAt(getCurrentPlayingIndex());
    }

    public FrameEffect getEffectAt(int index) {
        return controller.getEffect(index);
    }

    public String getCurrentMediaName() {
        // Returns an empty string without a controller; otherwise it asks for the name at the
        // selected position, which may be INVALID_INDEX.
        return controller == null ? "" : controller.getMediaName(getPositionValue());
    }

    public List<MediaClip> buildMediaInfos(String[] files) {
        return controller == null ? Collections.emptyList() : controller.buildMediaInfos(files);
    }

    /** Player clips for the recorded files, in their order. */
    public List<MediaClip> createClips(List<MediaClip> records) {
        // Only the paths of the records are passed on, in the same order, to build the new clips.
        return buildMediaInfos(records.stream().map(MediaClip::getPath).toArray(String[]::new));
    }

    /** Shows this watermark in the playback without storing it in the settings; none when empty. */
    public void applyWaterMark(String path) {
        watermarkPath = path;
        watermarkEnabled = !TextUtils.isEmpty(path);
        if (mainUseCase != null) {
            mainUseCase.setSubtitle(true, watermarkEnabled ? path : "");
        }
    }

    public String getWaterMarkPath() {
        return watermarkPath;
    }

    /** Repeat mode 1 is the default mode, in which the play index goes back to the first clip at the end. */
    public void setRepeatMode(int repeatMode) {
        setMode(repeatMode);
    }

    /** Whether the playback runs through every clip (true) or stays on one clip (false). */
    public final MutableLiveData<Boolean> continuousPlay = new MutableLiveData<>();

    public void startPlay(boolean continuous) {
        // Uses setValue, which LiveData allows only on the main thread.
        continuousPlay.setValue(continuous);
    }

    public LiveData<Boolean> getContinuousPlay() {
        return continuousPlay;
    }

    public boolean isContinuousPlay() {
        // An unset value counts as not continuous.
        return Boolean.TRUE.equals(continuousPlay.getValue());
    }

    /** Moves the playback to the start of the clip at this index. */
    public void setStartIndex(int index) {
        if (mainUseCase != null) {
            seekToPosition(mainUseCase.getStartTime(index));
        }
    }

    public boolean isPlayerReady() {
        return mainUseCase != null && mainUseCase.isReady();
    }

    /** Redraws the preview after the timeline changed. */
    public void refreshPreview() {
        if (mainUseCase != null) {
            mainUseCase.notifyChange(true);
        }
    }

    public boolean addMediaFiles(String[] files) {
        // Null or empty input adds nothing and returns false; otherwise the files go in at the
        // selected position.
        if (files != null && files.length != 0) {
            int position = getPositionValue();
            return controller.addMedia(files, position);
        }
        return false;
    }

    public void setBackgroundColor(int color) {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.setCurrentIndex(color);
    }

    public String getWaterMarkText() {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel setWaterMark ,  mMainUseCase == null.");
            return "";
        }
        return mainUseCase.getCurrentPath();
    }

    public void setWaterMarkPath(@NonNull String waterMarkPath, boolean isDefault) {
        if (mainUseCase == null) {
            Logger.info("TemplateEditViewModel setWaterMark ,  mMainUseCase == null.");
            return;
        }
        // The playing state is read before the watermark changes and playback resumes afterwards
        // if it was playing.
        boolean playing = isPlaying();
        mainUseCase.setSubtitle(true, waterMarkPath);
        watermarkPath = waterMarkPath;
        watermarkEnabled = !TextUtils.isEmpty(watermarkPath);
        if (playing) {
            resumePlayback();
        }
        // Settings receive the path that mainUseCase now reports, not the argument. An empty or
        // null result is stored as an empty path and turns the watermark off.
        String mark = mainUseCase.getCurrentPath();
        mark = mark == null ? "" : mark;
        CamaSettings.setWatermarkPath(mark);
        CamaSettings.setWatermarkEnabled(!TextUtils.isEmpty(mark));
        CamaSettings.setWatermarkDefault(isDefault);
    }

    /**
     * Only MODE_NONE and MODE_DEFAULT are handled. Unboxing
     * throws if mode has never been set.
     */
    public void syncWaterMarkMode() {
        switch (mode.getValue()) {
            case MODE_NONE:
                CamaSettings.setTemplateWatermarkEnabled(watermarkEnabled);
                break;
            case MODE_DEFAULT:
                CamaSettings.setWatermarkEnabled(watermarkEnabled);
                CamaSettings.setWatermarkPath(watermarkPath);
                break;
        }
    }

    public void restoreMediaRanges() {
        if (clipRanges == null)
            return;
        if (mainUseCase == null) {
            return;
        }
        List<EditClip> clips = mainUseCase.getItems();
        // Ranges are restored only when the clip count is unchanged since collectMediaRanges, so
        // each range is matched to its clip by index.
        if (clips.size() == clipRanges.size()) {
            for (int i = 0; i < clipRanges.size(); i++) {
                Range<Long> range = clipRanges.get(i);
                // A clip is trimmed back only when its start time has moved; its recorded start
                // and end are passed as the trim bounds.
                if (clips.get(i).getStartTime() != range.getLower().longValue()) {
                    mainUseCase.trimItemAndNotify(i, range.getLower(), range.getUpper());
                }
            }
        }
    }

    public void setPreviewEnabled(boolean enable) {
        if (mainUseCase == null) {
            return;
        }
        mainUseCase.editor.setPreview(enable);
    }

    public boolean seekToMedia(int index) {
        // Returns false when there is no use case; otherwise it returns the result of seeking to
        // the clip's start time.
        return mainUseCase != null && seekToPosition(mainUseCase.getStartTime(index));
    }

    public boolean isPlaying() {
        return playing.getValue() == null ? false : playing.getValue();
    }

    public void saveCurrentEffect() {
        FrameEffect info = getActiveEffect();
        if (info != null) {
            // Keeps the clone of the effect active now, either the global one or the current
            // clip's, for applyPendingEffect.
            pendingEffect = info.clone();
        }
    }

    public FrameEffect getActiveEffect() {
        return isMultiMode() ? getMultiModeEffect() : getCurrentMediaEffect();
    }

    public void applyPendingEffect() {
        if (pendingEffect != null) {
            // Reapplies through applyEffect, so the mode at that moment, not the one at save time,
            // decides the target.
            applyEffect(pendingEffect);
        }
    }

    public boolean isGlobalFlagSet(boolean isGlobal) {
        // Returns the controller's result for changing the global flag.
        return controller.setGlobal(isGlobal);
    }
}
