/*
 * Holds the dolly zoom state for the activity: the FAR or NEAR target model, which it also writes
 * to CameraController, hint and guide visibility, the zoom range, and the selected or tracked
 * target rectangle. The expected order is setZoomRange, then a target rectangle from
 * setTargetRect, then onTrackStarted during a recording, which records the start rectangle and
 * zoom and turns zooming on. Each later rectangle recomputes currentZoom from the width ratio,
 * posts zoomProgress and restarts the timeout. stopZoom and resetZoom end a take and clear its
 * state.
 */
package com.dorratec.cama.camera.dolly;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds.StringIds;

import camera.CameraController;

/**
 * Dolly zoom (hitchcock) state. The user picks a target on screen and whether the phone moves away
 * from it (FAR) or towards it (NEAR); while recording, each new tracked rectangle of the target
 * turns into a zoom that keeps the target at its first size, and zoomProgress reports how far
 * through the zoom range that is. When the tracker stops reporting the target for
 * TRACK_TIMEOUT_MS, countdownFinished posts true.
 */
public class DynamicZoomViewModel extends ViewModel {
    public static final long TRACK_TIMEOUT_MS = 3000L;

    public enum TargetModel {
        FAR,
        NEAR,
    }

    /**
     * Starts from the model CameraController holds, so an earlier choice is kept when the view
     * model is created again.
     */
    public final MutableLiveData<TargetModel> dynamicTargetModel =
            new MutableLiveData<>(CameraController.getInstance().getTargetModel());
    public final MutableLiveData<Boolean> mHintShowing = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> moveDirectionHintStringResId = new MutableLiveData<>();
    public final MutableLiveData<Integer> zoomProgress = new MutableLiveData<>(0);
    /**
     * Progress of combining the recorded take, 0 to 100.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> countdownFinished = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> handAnimationLive = new MutableLiveData<>(false);

    /**
     * Main looper handler, so the timeout runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable trackTimeout = () -> countdownFinished.postValue(true);

    public boolean active;
    public boolean guideVisible;
    public boolean recording;
    public boolean zooming;
    public int previewWidth;
    public int previewHeight;
    public float zoomMin = 1f;
    public float zoomMax = 1f;
    public float startZoom = 1f;
    public float currentZoom = 1f;
    public RectF targetRect;
    public RectF initialRect;

    public LiveData<TargetModel> getDynamicTargetModel() {
        return dynamicTargetModel;
    }

    public boolean isFarAway() {
        // A null model counts as FAR; only NEAR is treated as near.
        return dynamicTargetModel.getValue() != TargetModel.NEAR;
    }

    public void selectFarTarget() {
        selectTarget(TargetModel.FAR, StringIds.hitchcock_device_far_away_target);
    }

    public void selectNearTarget() {
        selectTarget(TargetModel.NEAR, StringIds.hitchcock_device_near_to_target);
    }

    private void selectTarget(TargetModel model, int hintRes) {
        dynamicTargetModel.setValue(model);
        CameraController.getInstance().setTargetModel(model);
        moveDirectionHintStringResId.setValue(hintRes);
        mHintShowing.setValue(true);
    }

    public void closeMoveHint() {
        mHintShowing.setValue(false);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setGuideVisible(boolean visible) {
        guideVisible = visible;
        updateHandAnimation();
    }

    public boolean isAssistVisible() {
        return guideVisible;
    }

    /**
     * The hand animation asks for a target while the guide shows and none is selected.
     */
    public LiveData<Boolean> handAnimation() {
        return handAnimationLive;
    }

    private void updateHandAnimation() {
        // Uses postValue, so it can be called from any thread; e.g. the guide showing with no
        // rectangle yet gives true.
        handAnimationLive.postValue(guideVisible && targetRect == null);
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setZoomRange(float min, float max) {
        // Min and max are sorted, so the arguments may come in either order; equal values give a
        // zero span and progress 0.
        zoomMin = Math.min(min, max);
        zoomMax = Math.max(min, max);
    }

    public boolean hasSelectedRect() {
        return targetRect != null;
    }

    public RectF getZoomRect() {
        return targetRect;
    }

    /**
     * Before zooming a rectangle selects the target. While zooming it is the tracked target, and
     * its width against the first one gives the zoom: moving away shrinks it and zooms in, moving
     * closer grows it and zooms out, both kept inside the zoom range.
     */
    public void setTargetRect(RectF rect) {
        if (rect == null || rect.isEmpty()) {
            return;
        }
        // Copied, so later changes to the caller's RectF do not move the target.
        targetRect = new RectF(rect);
        updateHandAnimation();
        if (!zooming || initialRect == null) {
            return;
        }
        handler.removeCallbacks(trackTimeout);
        handler.postDelayed(trackTimeout, TRACK_TIMEOUT_MS);
        // E.g. first width 200 and now 100 give ratio 2, so a startZoom of 1 becomes 2, which is
        // then clamped to zoomMin..zoomMax.
        float ratio = initialRect.width() / targetRect.width();
        currentZoom = Math.max(zoomMin, Math.min(zoomMax, startZoom * ratio));
        zoomProgress.postValue(toProgress(currentZoom));
    }

    /**
     * Far starts at the widest zoom and zooms in; near starts fully zoomed in and zooms out.
     */
    public int toProgress(float zoom) {
        float span = zoomMax - zoomMin;
        if (span <= 0f) {
            return 0;
        }
        // E.g. range 1 to 5 and zoom 2: FAR gives (2-1)/4, which is 25; NEAR gives (5-2)/4, which
        // is 75.
        float done = isFarAway() ? zoom - zoomMin : zoomMax - zoom;
        return Math.round(done / span * 100f);
    }

    /**
     * Tracking starting during a recording begins the zoom from the current target.
     */
    public void onTrackStarted(boolean recording) {
        if (!recording || targetRect == null) {
            return;
        }
        // Clears a timeout flag left over from an earlier take before the new one starts.
        countdownFinished.setValue(false);
        initialRect = new RectF(targetRect);
        // FAR starts at zoomMin and NEAR at zoomMax, so progress starts at 0 either way.
        startZoom = isFarAway() ? zoomMin : zoomMax;
        currentZoom = startZoom;
        setZooming(true);
        handler.postDelayed(trackTimeout, TRACK_TIMEOUT_MS);
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * While a take is recording, the next step is combining it.
     */
    public boolean isCombineStep() {
        return recording;
    }

    public void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public void stopZoom() {
        zooming = false;
        handler.removeCallbacks(trackTimeout);
    }

    public void resetZoom() {
        recording = false;
        initialRect = null;
        // Returns to the starting zoom of the current model; turning zooming off and removing the
        // timeout are left to stopZoom.
        currentZoom = isFarAway() ? zoomMin : zoomMax;
    }

    @Override
    protected void onCleared() {
        // Removes a pending timeout so it cannot post after the view model is cleared.
        handler.removeCallbacks(trackTimeout);
    }
}
