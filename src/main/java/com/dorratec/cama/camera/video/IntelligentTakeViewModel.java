/*
 * Holds the state of the camera's intelligent take as LiveData and runs the recognition flow
 * behind it. recognize() classifies one frame on a background executor, and a non-empty keyword
 * leads to a recommendation query. A successful reply posts the recommended flag, the sample's
 * video URL and its label, but only while frameRequested is still set, remote control allows
 * recommending, and both the flag and the URL have active observers. frameRequested is shared by
 * the calling thread, the background thread and the reply callback, so clearing it through
 * stopFrameCapture or resetTake drops a result that is still on its way.
 */
package com.dorratec.cama.camera.video;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.SmartIntelligentRecommendEntity;
import com.dorratec.cama.data.api.entity.SmartShootSampleEntity;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LifecycleTaskRunner;

import util.BooleanUtils;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import java.util.Optional;

import app.fenritix.ImageClassifier;

import logging.Logger;

import app.repository.FenriTixRepository;

import app.net4.ApiCallback;

public class IntelligentTakeViewModel extends ViewModel {

    /**
     * Whether a recommended sample is on hand; hasRecommended reads it to gate
     * requestTemplateList.
     */
    public final MutableLiveData<Boolean> recommendedLive = new MutableLiveData<>();
    /**
     * One-shot, and a reply is posted here only while it has an active observer, so a URL with no
     * observer is dropped rather than kept.
     */
    public final OneShotLiveData<String> videoUrl = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> enabledLive = new MutableLiveData<>(true);
    public final MutableLiveData<SmartIntelligentRecommendEntity.SmartIntelligentLabel> labelLive = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> templateRequest = new OneShotLiveData<Boolean>();
    public final MutableLiveData<Boolean> recommendVisible = new MutableLiveData<>();
    public LifecycleTaskRunner.DisposableHolder pendingTask;
    /**
     * When true, successful recommendation replies are ignored before any value is posted.
     */
    public boolean remoteCantRecommend;
    /**
     * Volatile because it is written by callers and read on the background executor and in the
     * reply callback.
     */
    public volatile boolean frameRequested;
    public final OneShotLiveData<ShowTemplateListType> templateListType = new OneShotLiveData<>();

    public MutableLiveData<Boolean> getRecommendVisible() {
        return recommendVisible;
    }

    public LiveData<Boolean> getTemplateRequest() {
        return templateRequest;
    }

    public LiveData<String> getVideoUrl() {
        return videoUrl;
    }

    public LiveData<ShowTemplateListType> getTemplateListType() {
        return templateListType;
    }

    public boolean isEnabled() {
        // A null value counts as disabled, though the field starts out true.
        return BooleanUtils.orDefault(enabledLive.getValue(), false);
    }

    public boolean isTemplateListShown() {
        // A type never set is read as CLOSE, so the list counts as hidden until a type is given;
        // NORMAL, RECOMMEND and BACK count as shown, and HIDE, CLOSE and FORCE_EXIT as hidden.
        ShowTemplateListType showTemplateListType = Optional.ofNullable(templateListType.getValue()).orElse(ShowTemplateListType.CLOSE);
        switch (showTemplateListType) {
            case NORMAL:
            case RECOMMEND:
            case BACK: {
                return true;
            }
            default:
                return false;
        }
    }

    public void setHasRecommendedSample(boolean value) {
        LiveDataUpdater.setValueOnMain(recommendedLive, value);
    }


    public void setRecommendVisible(boolean visible) {
        Boolean lastValue = recommendVisible.getValue();

        // Posts only on a change; null means nothing was set yet, so the first call always posts.
        if (lastValue == null || lastValue != visible) {
            LiveDataUpdater.postValueOnMain(recommendVisible, visible);
        }

    }


    public void requestTemplateList() {
        // A template list is requested only when a recommended sample is on hand, so this call is
        // a no-op otherwise.
        if (!hasRecommended()) {
            return;
        }

        templateRequest.setValue(true);
    }

    public void setRemoteCtrlCantRecommend(boolean cantRecommend) {
        this.remoteCantRecommend = cantRecommend;
    }

    public void setEnabled(boolean enabled) {
        LiveDataUpdater.setValueOnMain(enabledLive, enabled);

        if (!enabled) {
            markFrameRequested();
        }


    }

    public void setTemplateListType(ShowTemplateListType templateListType) {
        LiveDataUpdater.setValueOnMain(this.templateListType, templateListType);
    }

    /***
     * 在后台线程识别一帧画面
     * @param frame 每一帧的数据
     */

    public void recognize(Supplier<Bitmap> frame) {

        // Set before the task is queued, so a stopFrameCapture call made after this but before the
        // reply arrives still drops the result.
        frameRequested = true;
        AppExecutors.getInstance().backgroundExecutor().execute(() -> recognizeFrame(frame));


    }

    private void recognizeFrame(Supplier<Bitmap> frame) {
        // The supplier is called on the background thread, not the caller's.
        String keyword = ImageClassifier.getInstance().recognize(frame.get());
        Logger.debug("keyword: %s", keyword);
        // An empty or null keyword means nothing was recognised, and no query is sent.
        if (!TextUtils.isEmpty(keyword) && this.frameRequested) {
            queryRecommend(keyword);
        }
    }

    public void markFrameRequested() {
        this.frameRequested = true;
    }

    /**
     * Results of a recognition still running are dropped afterwards.
     */
    public void stopFrameCapture() {
        this.frameRequested = false;
    }

    /**
     * Drops the current recommendation and any recognition still running, so the next take starts
     * without one.
     */
    public void resetTake() {
        stopFrameCapture();
        setHasRecommendedSample(false);
    }

    /**
     * Remote control takes over the shutter, so the recommendation is dropped and hidden.
     */
    public void onRemoteControlEnabled() {
        resetTake();
        setRecommendVisible(false);
    }

    public SmartIntelligentRecommendEntity.SmartIntelligentLabel getLabel() {
        return labelLive.getValue();
    }

    public LiveData<Boolean> getRecommendedLive() {
        return recommendedLive;
    }

    public boolean hasRecommended() {
        return BooleanUtils.orDefault(recommendedLive.getValue(), false);
    }

    public final void queryRecommend(String keyword) {

        FenriTixRepository.Companion.getInstance().querySmartRecommend(keyword, new ApiCallback<SmartIntelligentRecommendEntity>() {
            @Override
            public void onSuccess(SmartIntelligentRecommendEntity data) {
                Logger.debug("---onSuccess---");
                if (remoteCantRecommend) {
                    return;
                }

                // Only the first sample of a non-empty list is used; a null or empty list posts
                // nothing.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    SmartShootSampleEntity.SimpleEntity simpleEntity = data.getList().get(0);

                    // frameRequested is checked again here, since it may have been cleared while
                    // the query was running.
                    if (simpleEntity != null && frameRequested && recommendedLive.hasActiveObservers() && videoUrl.hasActiveObservers()) {
                        LiveDataUpdater.postValueOnMain(recommendedLive, true);
                        LiveDataUpdater.postValueOnMain(videoUrl, simpleEntity.getVideoURL());
                        LiveDataUpdater.postValueOnMain(labelLive, data.getLabel());

                    }

                }

            }

            @Override
            public void onError(Throwable error, int code, String msg) {
                Logger.debug("---onError---");
            }
        });
    }

    /**
     * HIDE, CLOSE and FORCE_EXIT count as hidden in isTemplateListShown.
     */
    public enum ShowTemplateListType {
        HIDE, CLOSE, NORMAL, RECOMMEND, BACK, FORCE_EXIT
    }
}
