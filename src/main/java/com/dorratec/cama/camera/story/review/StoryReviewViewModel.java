/*
 * Holds the review screen's state as LiveData and plain fields: which review is shown, the current
 * shot, the watermark and ending choices, and the merge of the whole story. findNextRecordIndex
 * and getPlayableRecords read the shots recorded so far from a SparseArray keyed by shot index.
 * mergeStory reports progress through mixingState and the result through mergedPath, and clear
 * puts the state back to its start.
 */
package com.dorratec.cama.camera.story.review;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorsdk.ComposeUseCase;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import java.util.ArrayList;
import java.util.List;

import app.livedata.OneShotLiveData;
import editor.timeline.MediaClip;

/**
 * State of the story review screen: a single recorded shot, all shots full screen, or the
 * setting review (watermark and ending) once every shot is recorded.
 */
public class StoryReviewViewModel extends ViewModel {

    public enum ReviewStatus {
        SINGLE_REVIEW,
        TOTAL_REVIEW,
        SETTING_REVIEW,
    }

    public final MutableLiveData<ReviewStatus> reviewStatus = new MutableLiveData<>(ReviewStatus.SINGLE_REVIEW);
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    public final MutableLiveData<String> mergedPath = new MutableLiveData<>();
    /**
     * Merge progress while merging; 0 when idle, after an error and after completion.
     */
    public final MutableLiveData<Integer> mixingState = new MutableLiveData<>();

    public final MutableLiveData<List<?>> reviewItems = new MutableLiveData<>();
    public final MutableLiveData<List<?>> selectedReviewItems = new MutableLiveData<>();

    /**
     * -1 while no shot is selected.
     */
    public int currentIndex = -1;
    public boolean recordFull;
    /**
     * Empty or null means no watermark.
     */
    public String waterMark;
    public boolean setEnding;

    public LiveData<ReviewStatus> getReviewStatusLiveData() {
        return reviewStatus;
    }

    public ReviewStatus getReviewStatus() {
        ReviewStatus status = reviewStatus.getValue();
        // A null value reads as single review.
        return status == null ? ReviewStatus.SINGLE_REVIEW : status;
    }

    public void setReviewStatus(ReviewStatus status) {
        reviewStatus.setValue(status);
    }

    public boolean isSingleReview() {
        return getReviewStatus() == ReviewStatus.SINGLE_REVIEW;
    }

    /**
     * Leaving single review goes to the setting review.
     */
    public void setSingleReview(boolean single) {
        // This path never selects TOTAL_REVIEW; only setReviewStatus can.
        setReviewStatus(single ? ReviewStatus.SINGLE_REVIEW : ReviewStatus.SETTING_REVIEW);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * A shot index also scrolls the shot list to it; -1 selects no shot.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        // A negative index posts no scroll, so the list keeps its position.
        if (index >= 0) {
            scrollPosition.setValue(index);
        }
    }

    public boolean isRecordFull() {
        return recordFull;
    }

    public void setRecordFull(boolean recordFull) {
        this.recordFull = recordFull;
    }

    public void setProgress(int value) {
        progress.setValue(value);
    }

    public LiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    public LiveData<String> getMergedPath() {
        return mergedPath;
    }

    public LiveData<Integer> getMixingState() {
        return mixingState;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public boolean isWaterMarkOn() {
        return !TextUtils.isEmpty(waterMark);
    }

    public boolean isWaterMarkChecked() {
        return isWaterMarkOn();
    }

    public boolean isSetEnding() {
        return setEnding;
    }

    public boolean isEndingChecked() {
        return setEnding;
    }

    /**
     * The option and switch getters repeat the watermark and ending checks.
     */
    public boolean isOptionChecked() {
        return isWaterMarkChecked();
    }

    public boolean isSwitchChecked() {
        return isEndingChecked();
    }

    /**
     * Every recorded shot in order; single review plays the current one alone, at its place among them.
     */
    public List<MediaClip> getPlayableRecords(SparseArray<MediaClip> recordMap) {
        List<MediaClip> clips = new ArrayList<>();
        if (recordMap == null) {
            return clips;
        }
        // SparseArray keeps its keys in ascending order, so clips come in shot order and missing
        // shots leave no gap: with shots 0 and 2 recorded there are two clips.
        for (int i = 0; i < recordMap.size(); i++) {
            clips.add(recordMap.valueAt(i));
        }
        return clips;
    }

    /**
     * The first shot after the current one (wrapping round) that has no recording, or -1 when
     * all are recorded.
     */
    public int findNextRecordIndex(SparseArray<MediaClip> recordMap, List<TemplateVideo> templateVideos) {
        int count = templateVideos == null ? 0 : templateVideos.size();
        for (int step = 1; step <= count; step++) {
            // Example with 4 shots and currentIndex 2: the steps give 3, 0, 1, 2; with
            // currentIndex -1 the search starts at 0. With no shots the loop never runs, so there
            // is no division by zero.
            int index = ((Math.max(currentIndex, -1) + step) % count + count) % count;
            // A null map counts as nothing recorded, so the first candidate is returned.
            if (recordMap == null || recordMap.indexOfKey(index) < 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Publishes the review items and the selected ones again.
     */
    public void updateReviewItems(List<?> items, List<?> selectedItems) {
        // Copies are published, so later changes to the caller's lists do not alter the values
        // observers hold; null becomes an empty list.
        reviewItems.setValue(items == null ? new ArrayList<>() : new ArrayList<>(items));
        selectedReviewItems.setValue(selectedItems == null ? new ArrayList<>() : new ArrayList<>(selectedItems));
    }

    /** One request per tap to edit the template: its title and the editor state to open with. */
    public final OneShotLiveData<Pair<String, Integer>> templateEditRequest = new OneShotLiveData<>();

    public void openTemplateEditor(String title, int editState) {
        templateEditRequest.setValue(Pair.create(title, editState));
    }

    /**
     * Writes the whole story as the player shows it (with its watermark and ending) to a new video:
     * the mixing state follows the progress and goes back to 0 at the end, when the merged path
     * gets the file.
     */
    public void mergeStory() {
        // A new ComposeUseCase is made on every call, so each merge has its own listener.
        ComposeUseCase composeUseCase = new ComposeUseCase();
        composeUseCase.setListener(new ComposeEngine.ComposeEngineListener() {
            @Override
            public void onProgress(int value) {
                mixingState.setValue(value);
            }

            @Override
            public void onError(@Nullable Exception e, @Nullable String message) {
                // An error only resets the mixing state; mergedPath keeps its earlier value.
                mixingState.setValue(0);
            }

            @Override
            public void onComplete(@NonNull String path) {
                mixingState.setValue(0);
                mergedPath.setValue(path);
            }
        });
        // Each merge writes to a path from StorageUtils.createOutputPath inside the StorageUtils
        // directory.
        composeUseCase.setOutputPath(StorageUtils.createOutputPath(StorageUtils.getDirectory().getAbsolutePath()).getAbsolutePath());
        composeUseCase.start();
    }

    public void clear() {
        // reviewItems, selectedReviewItems and scrollPosition are not reset here.
        currentIndex = -1;
        recordFull = false;
        waterMark = null;
        setEnding = false;
        reviewStatus.setValue(ReviewStatus.SINGLE_REVIEW);
        progress.setValue(0);
        mergedPath.setValue("");
        mixingState.setValue(0);
    }
}
