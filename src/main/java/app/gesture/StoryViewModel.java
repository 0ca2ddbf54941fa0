/*
 * Holds the state of a shot-by-shot story recording screen: the story state, which template shot
 * is focused, recorded or selected, and the recorded clips keyed by shot index. The template
 * reaches the screen through a source set with setTemplateSource, and only its first non-null
 * value is copied into templatePojoLiveData. The duration and range helpers all read from that
 * copy. isNewerThanStart joins the locally stored last template id, observed from the constructor,
 * with the id fetched by fetchLastTemplateId, and becomes true when the server id is greater.
 */
package app.gesture;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;
import app.viewmodel.SessionHelper;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editortemplate.data.api.entity.LastTemplateId;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;

import editor.timeline.MediaClip;

import util.BooleanUtils;
import util.IntUtils;
import util.NumberUtil;

import java.io.File;
import java.util.List;
import java.util.stream.IntStream;

import logging.Logger;

import media.RatioUtil;

import app.net4.ApiCallback;

public class StoryViewModel extends ViewModel {

    /**
     * A null value is read as NONE by getStoryStateValue.
     */
    public MutableLiveData<StoryState> storyStateLiveData = new MutableLiveData<>();
    /**
     * Set by setStoryState to the value it replaces, just before each change.
     */
    public StoryState previousStoryState = StoryState.NONE;
    /**
     * Keyed by the shot index that was current when addClip ran, not by recording order;
     * SparseArray keeps keys sorted, so valueAt(0) holds the lowest shot index.
     */
    public SparseArray<MediaClip> recordedClips = new SparseArray<>();
    public MutableLiveData<Integer> recordIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> focusIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> expandedLiveData = new MutableLiveData<>();
    public boolean sampleCanPlayInTutorial = false;
    public boolean guideCanPlayInTutorial = false;
    public boolean inDraft;
    public MutableLiveData<Boolean> tutorialShowingLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Integer> lastPositionLiveData = new MutableLiveData<>();
    public MediatorLiveData<TemplatePOJO> templatePojoLiveData = new MediatorLiveData<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();

    /**
     * Kept so setTemplateSource and applyTemplate can detach it from templatePojoLiveData.
     */
    public LiveData<TemplatePOJO> currentTemplateSource;

    public File cacheFile = null;

    /**
     * Becomes true only once both ids are known and the server id is greater; set to false when
     * the fetch fails or returns no body.
     */
    public MediatorLiveData<Boolean> isNewerThanStart = new MediatorLiveData<>();
    public MutableLiveData<Boolean> clickedLiveData = new MutableLiveData<>(false);

    /**
     * Last template id from local storage, set when the constructor's source delivers.
     */
    public Long currentTemplateId = null;
    /**
     * Last template id from the server, set by fetchLastTemplateId.
     */
    public Long lastTemplateId = null;

    /**
     * A MediatorLiveData observes its sources only while it has active observers, so the local id
     * reaches onCurrentIdChanged only while something observes isNewerThanStart.
     */
    public StoryViewModel() {
        LiveData<Long> storyUserInfoLiveData = SessionHelper.create().templateRepository().getLocalLastTemplateId();
        isNewerThanStart.addSource(storyUserInfoLiveData, this::onCurrentIdChanged);
    }

    /**
     * The index is a position in key order, not a shot index.
     */
    private MediaClip getClipAt(int index) {
        return recordedClips.valueAt(index);
    }

    private void onCurrentIdChanged(Long currentTemplateId) {
        this.currentTemplateId = NumberUtil.unbox(currentTemplateId);
        // Either id may arrive first, so the flag is recomputed on both sides.
        updateNewerFlag();
    }

    private void applyTemplate(TemplatePOJO templatePOJO) {
        // Only the first value delivered by the source is taken over
        templatePojoLiveData.removeSource(currentTemplateSource);
        ResourceUrls.resolveTemplateUrls(templatePOJO);
        if (templatePOJO != null) {
            templatePojoLiveData.setValue(templatePOJO);
        }
    }

    /**
     * Expects a loaded template and stops at the last shot: with 5 shots, focus 2 moves to 3,
     * while focus 4 stays at 4.
     */
    public void focusNext() {
        int index = getFocusIndex();
        int count = getTemplatePojo().getTemplateVideoList().size();

        if (index + 1 >= count) {
            index = count - 1;
        } else {
            index++;
        }

        LiveDataUpdater.postValueOnMain(focusIndexLiveData, index);
    }

    /**
     * Stops at the first shot: focus 3 moves to 2, and focus 0 gives -1, which is raised to 0.
     */
    public void focusPrevious() {
        int index = getFocusIndex() - 1;

        if (index <= 0) {
            index = 0;
        }
        LiveDataUpdater.postValueOnMain(focusIndexLiveData, index);
    }

    @Nullable
    public List<TemplateVideo> getTemplateVideoList() {
        return getTemplatePojo() == null ? null : getTemplatePojo().getTemplateVideoList();
    }

    @Nullable
    public TemplateData getTemplateData() {
        return getTemplatePojo() == null ? null : getTemplatePojo().getTemplateData();
    }

    /**
     * Integer percent of the current shot's duration, in the unit recordMs shares with it;
     * multiplying before dividing keeps precision, so 1500 of 6000 gives 150000 / 6000 = 25.
     */
    public int calculateProgress(long recordMs) {
        TemplatePOJO pojo = getTemplatePojo();
        if (pojo == null) {
            return 0;
        }

        int index = getRecordIndex();
        TemplateVideo video = pojo.getTemplateVideoList().get(index);
        return (int) (recordMs * 100 / RatioUtil.getDuration(video));
    }

    /**
     * Nothing is stored when the file does not exist; an existing clip under the same shot index
     * is replaced.
     */
    public void addClip(String clipVideoPath) {
        if (FileUtils.isFileExists(clipVideoPath)) {
            MediaClip clip = new MediaClip();
            clip.path = clipVideoPath;
            recordedClips.put(getRecordIndex(), clip);
        }

    }

    /**
     * Only the clip with the lowest shot index is used, and its whole parent directory is deleted
     * on the IO executor; recordedClips keeps its entry.
     */
    public void deleteFirstClipFile() {
        IntStream.range(0, recordedClips.size())
                .mapToObj(this::getClipAt)
                .findFirst()
                .ifPresent(clip -> {
                    File file = new File(clip.getPath());
                    AppExecutors.getInstance().ioExecutor().execute(() -> FileUtils.deleteFile(file.getParentFile()));
                });
    }

    /**
     * The argument is a shot index key, not a position in the array.
     */
    public void removeClip(int position) {
        recordedClips.remove(position);
    }

    public void saveTemplate(TemplateData templateData) {
        AppExecutors.getInstance().ioExecutor().execute(() -> SessionHelper.create().saveTemplate(templateData));
    }

    /**
     * Uses setValue, so it must run on the main thread, and it resets recording to the first shot.
     */
    public void clearClips() {
        recordedClips.clear();
        recordIndexLiveData.setValue(0);
    }

    public void setRecordIndex(int index) {
        LiveDataUpdater.postValueOnMain(recordIndexLiveData, index);
    }

    public void setFocusIndex(int index) {
        LiveDataUpdater.postValueOnMain(focusIndexLiveData, index);
    }

    public void setPosition(int position) {
        LiveDataUpdater.postValueOnMain(positionLiveData, position);
    }


    public void setGuideCanPlayInTutorial(boolean canPlayInTutorial) {
        this.guideCanPlayInTutorial = canPlayInTutorial;
    }

    public void setSampleCanPlayInTutorial(boolean canPlayInTutorial) {
        this.sampleCanPlayInTutorial = canPlayInTutorial;
    }

    public StoryState getPreviousStoryState() {
        return previousStoryState;
    }

    /**
     * Reads 0 while no index has been set.
     */
    public int getRecordIndex() {
        return IntUtils.getOrDefault(recordIndexLiveData.getValue(), 0);
    }

    public boolean isStoryModeNotList(CameraMode cameraMode, StoryState storyState) {
        return CameraMode.story == cameraMode && storyState != StoryState.STORY_LIST;
    }

    public boolean isStoryModeNotRecording(CameraMode cameraMode,
                                           StoryState storyState) {
        return CameraMode.story == cameraMode && storyState != StoryState.STORY_RECORD;
    }


    public boolean isStoryRecording(CameraMode cameraMode, StoryState state) {

        return (cameraMode == CameraMode.story && state == StoryState.STORY_RECORD);
    }

    public int getFocusIndex() {
        return IntUtils.getOrDefault(focusIndexLiveData.getValue(), 0);
    }

    /**
     * Reads -1 while unset, including after setStoryState(NONE) clears it.
     */
    public int getPosition() {
        return IntUtils.getOrDefault(positionLiveData.getValue(), -1);
    }

    public LiveData<Integer> getRecordIndexLiveData() {
        return recordIndexLiveData;
    }

    public boolean isClicked() {
        return BooleanUtils.getOrDefault(clickedLiveData.getValue(), false);
    }

    public LiveData<Integer> getPositionLiveData() {
        return positionLiveData;
    }

    public boolean isGuideCanPlayInTutorial() {
        return guideCanPlayInTutorial;
    }

    public boolean isSampleCanPlayInTutorial() {
        return sampleCanPlayInTutorial;
    }

    public TemplatePOJO getTemplatePojo() {
        return templatePojoLiveData.getValue();
    }

    public LiveData<TemplatePOJO> getTemplatePojoLiveData() {
        return templatePojoLiveData;
    }

    public MutableLiveData<Integer> getFocusIndexLiveData() {
        return focusIndexLiveData;
    }

    public SparseArray<MediaClip> getClips() {
        return recordedClips;
    }

    public StoryState getStoryStateValue() {
        return storyStateLiveData.getValue() == null ? StoryState.NONE : storyStateLiveData.getValue();
    }

    public void setStoryState(StoryState state) {
        // Saved before the overwrite so getPreviousStoryState reports the state being left.
        this.previousStoryState = getStoryStateValue();
        storyStateLiveData.setValue(state);
        // Leaving the story flow drops the stored position.
        if (StoryState.NONE == state) {
            positionLiveData.setValue(null);
        }
    }

    public MutableLiveData<StoryState> getStoryStateLiveData() {
        return storyStateLiveData;
    }


    public LiveData<Boolean> getExpandedLiveData() {
        return expandedLiveData;
    }

    public MutableLiveData<Integer> getLastPositionLiveData() {
        return lastPositionLiveData;
    }

    public boolean isExpanded() {
        return BooleanUtils.getOrDefault(expandedLiveData.getValue(), false);
    }

    public void setExpanded(boolean expand) {
        LiveDataUpdater.postValueOnMain(expandedLiveData, expand);
    }

    public void setInDraft(boolean inDraft) {
        this.inDraft = inDraft;
    }

    public LiveData<Boolean> getTutorialShowingLiveData() {
        return tutorialShowingLiveData;
    }

    public void setTutorialShowing(boolean isShowing) {
        tutorialShowingLiveData.setValue(isShowing);
    }

    public boolean isInDraft() {
        return inDraft;
    }

    /**
     * Replaces the previous template source, if any, with the given one.
     */
    public void setTemplateSource(LiveData<TemplatePOJO> source) {
        // Detaching first means only the newest source can feed templatePojoLiveData.
        if (currentTemplateSource != null) {
            templatePojoLiveData.removeSource(currentTemplateSource);
        }

        currentTemplateSource = source;
        templatePojoLiveData.addSource(source, this::applyTemplate);
    }

    public boolean shouldShowOrientationSwitch(CameraMode cameraMode, boolean showSwitch, boolean isRecording) {
        // Logs each of the three conditions so the result can be traced.
        Logger.debug("isShowOrientationSwitch %b %b %b ", cameraMode == CameraMode.story, showSwitch, !isRecording);
        return cameraMode == CameraMode.story && showSwitch && !isRecording;
    }

    public boolean isTemplateValid(TemplatePOJO templatePOJO) {
        return CheckedEditorParamsUtil.isValid(templatePOJO);
    }

    /**
     * Returns an empty array when no template is loaded, while the two helpers below return null
     * in that case.
     */
    public long[] getVideoDurations() {
        return getTemplatePojo() == null ? new long[0] :
                getTemplatePojo().getTemplateVideoList().stream()
                        .mapToLong(RatioUtil::getDuration)
                        .toArray();
    }

    /**
     * Running end time of each shot divided by 1000; durations 3000 and 4500 give totals 3000 and
     * 7500, so {3, 7}. Each entry divides the running total, so rounding does not add up across
     * shots.
     */
    public long[] getVideoEndTimes() {
        TemplatePOJO pojo = getTemplatePojo();
        if (pojo == null) {
            return null;
        }

        List<TemplateVideo> list = pojo.getTemplateVideoList();
        long[] durations = new long[list.size()];
        int totalDuration = 0;
        for (int i = 0; i < list.size(); i ++) {
            totalDuration += RatioUtil.getDuration(list.get(i));
            durations[i] = totalDuration / 1000;
        }
        return durations;
    }

    /**
     * Returns {start, end} of one shot divided by 1000, where start is the sum of all earlier
     * durations. With durations 3000, 4500 and 2000, index 2 gives start 7500 and end 9500, so {7,
     * 9}. Returns null for an index outside the list or with no template.
     */
    public int[] getVideoRangeMs(final int index) {
        TemplatePOJO pojo = getTemplatePojo();
        if (pojo == null) {
            return null;
        }

        List<TemplateVideo> videos = pojo.getTemplateVideoList();
        if (index >= 0 && index < videos.size()) {
            TemplateVideo video = videos.get(index);
            long duration = RatioUtil.getDuration(video);
            long start = 0;
            if (index == 0) {
                start = 0;
            } else {
                start = videos.stream().limit(index).map(RatioUtil::getDuration).mapToLong(l -> l).sum();
                duration += start;
            }
            return new int[] { (int) (start / 1000), (int) (duration / 1000) };
        }

        return null;
    }

    /**
     * Shot indices that have a recorded clip, in ascending order; empty when there are none.
     */
    public int[] getClipIndices() {
        int[] clipIndices = new int[0];

        if (recordedClips != null && recordedClips.size() != 0) {
            clipIndices = new int[recordedClips.size()];
            for (int i = 0; i < recordedClips.size(); i++) {
                clipIndices[i] = recordedClips.keyAt(i);
            }
        }

        return clipIndices;
    }

    /**
     * Path of the clip recorded for the current record index, or null when that shot has none.
     */
    public @Nullable String getCurrentClipPath() {
        String path = null;
        if (recordedClips != null && recordedClips.size() != 0) {
            MediaClip clip = recordedClips.get(getRecordIndex());
            if (clip != null) {
                path = clip.getPath();
            }
        }

        return path;
    }

    public void setClicked(boolean click) {
        LiveDataUpdater.postValueOnMain(clickedLiveData, click);
    }

    public void selectTemplate(long id) {
        // Runs on the IO executor, passing false as the repository's mark flag.
        AppExecutors.getInstance().ioExecutor().execute(() -> SessionHelper.create().templateRepository().markTemplate(id, false));
    }

    public MutableLiveData<Integer> getSelectedIndexLiveData() {
        return selectedIndexLiveData;
    }

    /** Percent of the current shot recorded so far, shown on the record timeline. */
    public final MutableLiveData<Integer> storyRecordingProgress = new MutableLiveData<>(0);

    public LiveData<Integer> getStoryRecordingProgress() {
        return storyRecordingProgress;
    }

    /** The shot whose recorded clip was dropped last, so it can be recorded again. */
    public final MutableLiveData<Integer> removedIndexLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getRemovedIndex() {
        return removedIndexLiveData;
    }

    /**
     * Fetches the latest template id from the server; on failure the newer flag is set to false.
     */
    public void fetchLastTemplateId() {
        // The callback writes isNewerThanStart with setValue, so a missing body and a failed
        // request both leave the flag false.
        SessionHelper.create().getTemplateStorage().getApi().getLastTemplateId().enqueue(new ApiCallback<LastTemplateId>() {
            @Override
            public void onSuccess(LastTemplateId data) {
                if (null != data) {
                    lastTemplateId = (long) data.getLastId();
                    updateNewerFlag();
                } else {
                    isNewerThanStart.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                isNewerThanStart.setValue(false);
            }

        });

    }

    /**
     * Does nothing until both ids are known, so whichever of the local and server ids arrives
     * second sets the flag.
     */
    public final void updateNewerFlag() {
        if (null != lastTemplateId && null != currentTemplateId) {
            isNewerThanStart.setValue(lastTemplateId > currentTemplateId);
        }
    }
}
