/*
 * Drives subject tracking in the camera preview by linking a TrackView overlay to several view
 * models. It covers manual area selection, selfie face follow and hand-gesture control. The
 * constructor gets the view models and calls initTrack, which registers a frame source and
 * attaches LiveData observers; after that, the work happens in observer and timer callbacks on the
 * lifecycle owner. Tracking begins in startTracking, which hands the tracker a rectangle plus
 * suppliers for frames, zoom, lens and rotation. It ends in resetTrack, which clears the view,
 * disposes the tracker and, on request, stops motion and selfie follow. Three RxJava timers scoped
 * to the lifecycle handle a five-minute power prompt, a delayed selfie follow and a delayed stop
 * after the target is lost.
 */
package app.camera.track;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.bluetooth.ConfirmRotateDialog;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.camera.widget.TrackView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.GestureDetect;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.RxTimerHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import helpers.BooleanDefaults;

import io.reactivex.disposables.Disposable;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import analytics2.CrashlyticsLogger;

import app.text.LocalizedStrings;

import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import panorama.OverlayController;
import app.camera3.DisplayUtils;

import app.feature.FaceList;

import logging.Logger;

import schedulers.AppSchedulers;

import viewmodel.ViewModelUtils;


public class CameraTrackController {

    /**
     * Provides resources for hint strings and the child fragment manager for the confirm dialog,
     * and its activity is used to get both view models.
     */
    @NonNull
    public final Fragment fragment;
    /**
     * Owner for every LiveData observer here and the AutoDispose scope for every timer, so all of
     * them end with its lifecycle.
     */
    @NonNull
    public final LifecycleOwner lifecycleOwner;
    @NonNull
    public final CameraViewModel cameraViewModel;
    @NonNull
    public final CameraViewModel2 cameraUIViewModel;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final FaceTrackingViewModel selfieViewModel;
    @NonNull
    public final GestureViewModel modeViewModel;
    @NonNull
    public final CameraModeSwitcher modeSwitcher;
    @NonNull
    public final OverlayController cameraViewStub;
    @NonNull
    public final TrackView trackView;
    /**
     * Set to the display area on each startTracking call; this class only writes it.
     */
    public final MutableLiveData<RectF> trackRect = new MutableLiveData<>();
    /**
     * Set true on each startTracking call and never set false here.
     */
    public final MutableLiveData<Boolean> trackStarted = new MutableLiveData<>();
    /**
     * Set true by onTrackLost only.
     */
    public final MutableLiveData<Boolean> trackLost = new MutableLiveData<>();
    /**
     * Raised to true by gesture mode 1 and by the "5" gesture; nothing here resets it.
     */
    public final MutableLiveData<Boolean> gestureHint = new MutableLiveData<>();
    /**
     * Kept so startElectricPowerTimer can dispose the running interval before starting another;
     * null when none has been started or after disposeElectricPowerTimer.
     */
    public Disposable electricPowerTimer;
    /**
     * A pending delayed follow; scheduleSelfieFollow ignores new requests while this is set and
     * not disposed, and doOnDispose sets it back to null.
     */
    public Disposable selfieFollowTimer;
    /**
     * The delayed stop after the target is lost; startTracking disposes it so a target found again
     * within the delay keeps tracking.
     */
    public Disposable autoStopTimer;

    public CameraTrackController(@NonNull Fragment fragment, @NonNull LifecycleOwner lifecycleOwner,
                                @NonNull CameraViewModel cameraViewModel, @NonNull CameraViewModel2 cameraUIViewModel,
                                @NonNull BleViewModel bleViewModel, @NonNull TrackView trackView,
                                @NonNull OverlayController cameraViewStub) {
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraViewModel = cameraViewModel;
        this.cameraUIViewModel = cameraUIViewModel;
        this.bleViewModel = bleViewModel;
        // requireActivity throws if the fragment is not attached, so the controller must be built
        // after attachment.
        this.selfieViewModel = ViewModelUtils.of(fragment.requireActivity(), FaceTrackingViewModel.class);
        this.modeViewModel = ViewModelUtils.of(fragment.requireActivity(), GestureViewModel.class);
        this.modeSwitcher = CameraModeSwitcher.getInstance();
        this.trackView = trackView;
        this.cameraViewStub = cameraViewStub;
        // initTrack runs last because its observers and frame source read fields assigned above.
        this.initTrack();
    }

    /**
     * The frame source is set before observers are attached, so a gesture view model driven by
     * them can already pull frames; the TrackView listeners are installed before camera observers
     * forward touch events to it.
     */
    public final void initTrack() {
        modeViewModel.setFrameSource(this::getTrackBitmapInternal);
        setupTrackView();
        observeCameraState();
    }

    /**
     * Acts only on VISIBLE; an INVISIBLE face hint set by gesture mode 1 is left as it is.
     */
    public void hideGestureHint() {
        if (cameraViewStub.getBinding().faceHint.getVisibility() == View.VISIBLE) {
            cameraViewStub.getBinding().faceHint.setVisibility(View.GONE);
        }
    }

    @NonNull
    public FaceTrackingViewModel getSelfieViewModel() {
        return selfieViewModel;
    }

    @NonNull
    public GestureViewModel getModeViewModel() {
        return modeViewModel;
    }

    @NonNull
    public String getVideoGestureHint() {
        return LocalizedStrings.getString(fragment.getResources(), ResourceIds.StringIds.video_gestures_recognition_new);
    }

    public String getFaceTrackingHint() {
        return LocalizedStrings.getString(fragment.getResources(), ResourceIds.StringIds.tracking_face);
    }

    /**
     * Used both as the gesture view model's frame source and as the tracker's frame supplier; the
     * bitmap is shrunk by the tracking view model's ratio and may be null.
     */
    @Nullable
    public final Bitmap getTrackBitmapInternal() {
        float ratio = selfieViewModel.getShrinkRatio();
        return cameraViewModel.cameraSetting.getScaledBitmap(ratio);
    }

    /**
     * Passed as the zoom supplier to the tracker in startTracking.
     */
    public Float getPreviewZoom() {
        float zoom = cameraViewModel.zoom.getZoom();
        final boolean available = BooleanDefaults.orDefault(cameraViewModel.session.getDeviceOpenLive().getValue(), false);
        final CameraMode currentMode = cameraViewModel.getCameraMode();
        // Still photo, panorama, a preview that is not scaled (electronic stabilization off, so
        // the frame is not cropped), or an unavailable device all use the raw zoom. Otherwise the
        // zoom is scaled, for example 2.0 becomes 2.66.
        if (CameraModeUtils.isStillPhoto(currentMode) || CameraModeUtils.isPanorama(currentMode)
                || !camera.CameraController.getInstance().isStabilizeSupported() || !available) {
            return zoom;
        }
        return zoom * 1.33f;
    }

    public final void observeTrackingState() {
        // Each change of the gesture control flag goes to applyTrackingEnabled, which switches
        // between manual selection and gesture control.
        modeViewModel.getGestureControl().observe(lifecycleOwner, this::applyTrackingEnabled);
    }

    public final void setupTrackView() {
        trackView.setOnAreaSelectedListener(new TrackView.OnAreaSelectedListener() {
            @Override
            public void onSelectionStarted() {
                // A new drag first ends any active track and its selfie follow, then turns selfie
                // follow off so the face timer cannot replace the user's choice.
                if (selfieViewModel.isTrackingActive()) {
                    resetTrack(true, true);
                }

                selfieViewModel.setSelfieFollow(false);

                // resetTrack(true, true) can turn motion off when gesture control is off, so it is
                // turned back on when mask motion is supported.
                if (cameraViewModel.cameraSet.getMaskMotion().isActive()) {
                    cameraViewModel.cameraSetting.setMotionEnabled(true);
                }
            }

            @Override
            public void onAreaSelected(RectF trackArea, RectF objArea) {
                // The flag is false only when the mode is dolly zoom and selfie mode is on
                // together.
                boolean flag = !CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode()) ||
                        !selfieViewModel.isSelfieMode();
                final RectF trackingRect = selfieViewModel.findTrackingRect(cameraUIViewModel.getRotationValue(), trackArea,
                        objArea, flag
                );
                startTracking(trackingRect);
                trackView.setTrackEnabled(true);
            }

            @Override
            public void onSelectionCleared() {
                resetTrack(true, true);
                trackView.setTrackEnabled(false);
                // In dolly zoom, clearing the selection also drops a pending request and reports
                // the target as lost.
                if (CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode())) {
                    if (selfieViewModel.isTrackingRequested()) {
                        selfieViewModel.resetTracking();
                    }
                    onTrackLost();
                }
            }
        });
        trackView.setOnCloseClickListener(this::onTrackCloseClicked);
        // The toast message is forwarded as a tip resource id only when it is positive.
        modeViewModel.getToastMessage().observe(lifecycleOwner, this::onSelectedCountChanged);
    }

    public final void observeCameraState() {
        // Selfie and gesture-control observers are attached before the camera observers.
        observeSelfieState();
        observeTrackingState();
        cameraViewModel.cameraSetting.getFacesLiveData().observe(lifecycleOwner, this::onTrackDataChanged);
        // Raw touch events are forwarded to the TrackView so it can handle area selection itself.
        cameraViewModel.cameraSetting.getMotionEventLiveData().observe(lifecycleOwner, trackView::onTouchEvent);
        cameraViewModel.getCameraModeData().observe(lifecycleOwner, this::onCameraModeChanged);
        cameraViewModel.getStatus().observe(lifecycleOwner, this::onModeStateChanged);
        cameraViewModel.getSelfieFollowSwitchOnLiveData().observe(lifecycleOwner, this::onSelfieStateChanged);
        cameraUIViewModel.getRotation().observe(lifecycleOwner, this::onFollowModeChanged);
    }

    public final void observeSelfieState() {
        selfieViewModel.trackingStateLive.observe(lifecycleOwner, this::onTrackStateChanged);
        selfieViewModel.trackCommandLive.observe(lifecycleOwner, this::onGestureModeChanged);
        selfieViewModel.displayRectLive.observe(lifecycleOwner, this::onTrackAreaChanged);
        selfieViewModel.flagsLive.observe(lifecycleOwner, this::onTrackRectChanged);
        selfieViewModel.targetFoundLive.observe(lifecycleOwner, this::onTrackHintChanged);
    }

    /**
     * Null, zero and negative values are ignored, so only a real resource id reaches the tip.
     */
    private void onSelectedCountChanged(Integer c) {
        if (c != null && c > 0) {
            cameraUIViewModel.tipResId.setValue(c);
        }
    }

    /**
     * Gesture control on disables manual area and frame selection and resets the track with selfie
     * follow stopped; off enables them again and resets while keeping selfie follow.
     */
    private void applyTrackingEnabled(Boolean enabled) {
        trackView.setAreaEnabled(!enabled);
        trackView.setFrameEnabled(!enabled);
        resetTrack(true, enabled);
        // When mask motion is not supported, motion and gesture observation are left as they are
        // in both directions.
        final boolean surpport = cameraViewModel.cameraSet.getMaskMotion().isActive();
        if (surpport) {
            cameraViewModel.cameraSetting.setMotionEnabled(enabled);
        }
        if (enabled) {
            if (surpport) {
                observeGestures();
            }
            cameraViewStub.getBinding().trackHint.setText(getVideoGestureHint());
            cameraViewStub.getBinding().trackTip.setVisibility(View.VISIBLE);
            // The power timer is not disposed when control turns off, but showRotateConfirmDialog
            // returns early while gesture control is off.
            startElectricPowerTimer();
        } else {
            if (surpport) {
                removeGestureObservers();
            }
        }
    }

    /**
     * Faces go to the view model on each update. In selfie mode with no active track, a non-empty
     * list schedules a follow after 1000 ms. Repeated updates while that timer is pending are
     * ignored, so a steady stream of faces yields one timer.
     */
    private void onTrackDataChanged(List faces) {
        selfieViewModel.updateFaces(faces);
        if (selfieViewModel.isSelfieMode() && !selfieViewModel.isTrackingActive()) {
            if (faces != null && !faces.isEmpty()) {
                scheduleSelfieFollow(1000);
            }
        }
    }

    /**
     * The close button stops tracking and selfie follow and drops a pending request; only dolly
     * zoom also reports the loss.
     */
    private void onTrackCloseClicked() {
        resetTrack(true, true);
        if (selfieViewModel.isTrackingRequested()) {
            selfieViewModel.resetTracking();
        }
        if (CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode())) {
            onTrackLost();
        }
    }

    /**
     * Leaving photo, video and the panorama clone turns gesture control off. Each mode change
     * resets the track but keeps selfie follow, and the panorama mode sets gesture mode 1.
     */
    private void onCameraModeChanged(CameraMode mode) {
        if (!CameraModeUtils.isPhotoVideoOrPanoramaClone(mode, cameraViewModel.getPanoramaState())) {
            modeViewModel.setGestureControl(false);
        }
        resetTrack(true, false);
        if (CameraMode.panorama == mode) {
            modeViewModel.setMode(1);
        }
    }

    /**
     * Any status value resets the track the same way and keeps selfie follow.
     */
    private void onModeStateChanged(Integer state) {
        resetTrack(true, false);
    }

    /**
     * Turning the switch on starts selfie follow only when nothing is tracked and gesture control
     * is off. Turning it off in selfie mode stops follow and ends an active track.
     */
    private void onSelfieStateChanged(Boolean available) {
        if (available) {
            if (!selfieViewModel.isTrackingActive() && !modeViewModel.isGestureControl()) {
                selfieViewModel.setSelfieFollow(true);
                if (cameraViewModel.cameraSet.getMaskMotion().isActive()) {
                    cameraViewModel.cameraSetting.setMotionEnabled(true);
                }
            }
        } else {
            if (selfieViewModel.isSelfieMode()) {
                selfieViewModel.setSelfieFollow(false);
                if (selfieViewModel.isTrackingActive()) {
                    resetTrack(true, true);
                }
            }
        }
    }

    /**
     * An active selfie track is reset on rotation and a new follow is scheduled 500 ms later. The
     * new rotation is stored right after, so that later pick uses it.
     */
    private void onFollowModeChanged(Integer degree) {
        if (selfieViewModel.isSelfieMode() && selfieViewModel.isTrackingActive()) {
            resetTrack(true, false);
            scheduleSelfieFollow(500);
        }
        selfieViewModel.setRotation(degree);
    }

    /**
     * first maps to disposeTracker and second to stopSelfieFollow; a null pair is ignored.
     */
    private void onTrackRectChanged(Pair<Boolean, Boolean> pair) {
        if (pair != null) {
            resetTrack(pair.first, pair.second);
        }
    }

    private void onTrackHintChanged(Boolean trackActive) {
        // Hint text is switched only under gesture control, between the face tracking and gesture
        // texts.
        if (!modeViewModel.isGestureControl()) {
            return;
        }
        if (trackActive) {
            cameraViewStub.getBinding().trackHint.setText(getFaceTrackingHint());
        } else {
            cameraViewStub.getBinding().trackHint.setText(getVideoGestureHint());
        }
    }

    private void onTrackStateChanged(Integer state) {
        CrashlyticsLogger.setObjectKey("track_state", state);
        // State 1 sets auto focus unless tracking is requested, follow-take is on and a target is
        // found. State 2 disables the track frame and sets continuous video focus. Other states do
        // nothing.
        switch (state) {
            case 1:
                if (!selfieViewModel.isTrackingRequested() || !modeViewModel.isFollowTake() ||
                        !selfieViewModel.targetFoundLive.getValue()) {
                    cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_AUTO);
                }
                break;
            default:
                break;
            case 2:
                trackView.setTrackEnabled(false);
                cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
                break;
        }
    }

    private void onGestureModeChanged(Integer mode) {
        // Mode 1 stops the power prompt and raises gestureHint unless only-follow, recording or a
        // BLE connection is in progress. In the panorama clone it hides only the face hint and
        // returns before touching the other views.
        switch (mode) {
            case 1:
                disposeElectricPowerTimer();
                if (!modeViewModel.isOnlyFollow() && !cameraViewModel.isRecording() &&
                        !bleViewModel.isConnecting()) {
                    gestureHint.setValue(true);
                }
                if (CameraModeUtils.isPanoramaClone(cameraViewModel.getCameraMode(),
                        cameraViewModel.getPanoramaState())) {
                    cameraViewStub.getBinding().faceHint.setVisibility(View.INVISIBLE);
                    return;
                }
                if (modeViewModel.isOnlyTake()) {
                    cameraViewStub.getBinding().faceHint.setVisibility(View.INVISIBLE);
                    cameraViewStub.getBinding().trackHint.setVisibility(View.GONE);
                    cameraViewStub.getBinding().trackTip.setVisibility(View.GONE);
                } else {
                    cameraViewStub.getBinding().trackHint.setVisibility(View.VISIBLE);
                    cameraViewStub.getBinding().trackHint.setText(
                            LocalizedStrings.getString(fragment.getResources(), ResourceIds.StringIds.tracking_face)
                    );
                    cameraViewStub.getBinding().trackTip.setVisibility(View.GONE);
                }
                break;
            // Mode 2 shows every hint view, pauses gesture input for a second and restarts the
            // power prompt; it then falls into default, which only breaks.
            case 2:
                cameraViewStub.getBinding().trackHint.setVisibility(View.VISIBLE);
                cameraViewStub.getBinding().trackHint.setText(getVideoGestureHint());
                cameraViewStub.getBinding().faceHint.setVisibility(View.VISIBLE);
                cameraViewStub.getBinding().trackTip.setVisibility(View.VISIBLE);
                startSelfieFollowTimer();
                startElectricPowerTimer();
            default:
                break;
        }
    }

    /**
     * A null display rect means the tracker lost its box; in dolly zoom only the view is reset,
     * and elsewhere a delayed stop is also scheduled.
     */
    private void onTrackAreaChanged(RectF displayRect) {
        if (displayRect == null) {
            startAutoStopTimer(!CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode()));
        }
    }

    /**
     * The first tick comes after 5 minutes and then every 5 minutes, and each tick may open the
     * confirm dialog. Cancel restarts the count from zero and Close turns gesture control off.
     */
    public final void startElectricPowerTimer() {
        disposeElectricPowerTimer();
        electricPowerTimer = Observable.interval(5, TimeUnit.MINUTES)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(this::showRotateConfirmDialog);
    }

    /**
     * The dialog uses a height of 143 dp and the current UI rotation, so it is laid out to match
     * the device orientation.
     */
    private void showRotateConfirmDialog(Long timer) throws Exception {
        if (!modeViewModel.isGestureControl()) {
            return;
        }
        ConfirmRotateDialog.ConfirmRotateBuilder builder = new ConfirmRotateDialog.ConfirmRotateBuilder();
        builder.content = LocalizedStrings.getString(fragment.getResources(),
                ResourceIds.StringIds.gesture_detect_electric_power_hint_confirm);
        builder.height = DensityUtils.dpToPx(143f);
        builder.negativeText =
                LocalizedStrings.getString(fragment.getResources(), ResourceIds.StringIds.cancel);
        builder.negativeListener = this::onRotateDialogCancelled;
        builder.positiveText =
                LocalizedStrings.getString(fragment.getResources(), ResourceIds.StringIds.close);
        builder.positiveListener = this::onRotateDialogConfirmed;
        ConfirmRotateDialog dialog = new ConfirmRotateDialog(builder);
        dialog.showDialogWithOrientation(fragment.getChildFragmentManager(), cameraUIViewModel.getRotationValue());
    }

    private void onRotateDialogCancelled(DialogFragment dialog) {
        startElectricPowerTimer();
    }

    private void onRotateDialogConfirmed(DialogFragment dialog) {
        modeViewModel.setGestureControl(false);
    }

    /**
     * Only applyTrackingEnabled and resumeTrackIfNeeded call this, and only when mask motion is
     * supported.
     */
    public void observeGestures() {
        modeViewModel.getGestureInfo().observe(lifecycleOwner, this::onGestureDetected);
    }

    /**
     * Only gestures "2" and "5" are used, and only with an upward angle and no countdown running.
     * "5" resets the track in only-follow mode or else raises the hint, when recording or when
     * tracking is requested outside photo mode. "2" marks tracking in only-take mode, or else
     * starts tracking the face nearest the centre area if nothing is requested yet.
     */
    private void onGestureDetected(GestureDetect.GestureInfo gestureInfo) {
        if (gestureInfo != null && gestureInfo.getName() != null) {
            final String gestureName = gestureInfo.getName();
            if (!Objects.equals(gestureName, "2") && !Objects.equals(gestureName, "5")) {
                return;
            }
            if (!isValidGestureAngle(gestureInfo.getDirection())) {
                return;
            }
            if (cameraViewModel.isCountingDown()) {
                return;
            }
            if (gestureInfo.getName().equals("5")) {
                // && binds before ||, so recording alone is enough to act on the "5" gesture.
                if (!CameraModeUtils.isPhotographMode(cameraViewModel.getCameraMode()) &&
                        selfieViewModel.isTrackingRequested() || cameraViewModel.isRecording()) {
                    if (modeViewModel.isOnlyFollow()) {
                        resetTrack(true, false);
                    } else {
                        gestureHint.setValue(true);
                    }
                }
                return;
            }
            if (modeViewModel.isOnlyTake()) {
                if (!selfieViewModel.isTrackingRequested()) {
                    selfieViewModel.markTracking();
                }
                return;
            }
            if (selfieViewModel.isTrackingRequested()) {
                return;
            }
            final RectF nearestRect = selfieViewModel.trackNearestFace(cameraUIViewModel.getRotationValue(),
                    trackView.getTrackArea(), trackView.getCenterArea()
            );
            if (nearestRect == null) {
                return;
            }
            trackView.setAreaEnabled(true);
            trackView.show();
            startTracking(nearestRect);
        }
    }

    /**
     * Checks that the direction from the first to the second point lies between 45 and 135 degrees
     * (y axis pointing down).
     */
    public final boolean isValidGestureAngle(List<List<Double>> coords) {
        boolean flag = false;
        if (coords != null && !coords.isEmpty() && coords.size() >= 2) {
            List<Double> first = coords.get(0);
            if (first != null && !first.isEmpty() && first.size() >= 2) {
                List<Double> second = coords.get(1);
                if (second != null && !second.isEmpty() && second.size() >= 2) {
                    double targetX = second.get(0) - first.get(0);
                    double targetY = second.get(1) - first.get(1);
                    // Example: from (0, 10) to (0, 0), dx = 0 and dy = -10. atan2 gives -90
                    // degrees, which negates to 90 and passes; a horizontal move gives 0 or 180
                    // and fails.
                    double degrees = -Math.toDegrees(Math.atan2(targetY, targetX));
                    if (degrees >= 45.0d && degrees <= 135.0d) {
                        flag = true;
                    }
                    return flag;
                }
            }
        }
        return false;
    }

    /**
     * The net effect is that auto focus is set only when tracking is requested, not in only-follow
     * mode, on a lens other than index 1 that lists AF_AUTO, the track is active and the mode is
     * not already AF_AUTO.
     */
    public void updateAutoFocus(int trackState) {
        if (selfieViewModel.isTrackingRequested() && !modeViewModel.isOnlyFollow()) {
            final boolean front = cameraViewModel.lens.getLensIndex() == 1;
            // Only for a lens other than the front one (1) that supports auto focus: while tracking,
            // focus switches to auto.
            if (!front && cameraViewModel.cameraSet.getPreviewAfMode().getList().contains(PreviewAfMode.AfMode.AF_AUTO)) {
                boolean executeFocus = false;
                if (selfieViewModel.isTrackingActive() && cameraViewModel.focus.getAfMode() != PreviewAfMode.AfMode.AF_AUTO) {
                    executeFocus = true;
                }
                if (cameraViewModel.focus.getAfMode() == PreviewAfMode.AfMode.AF_AUTO) {
                    if (executeFocus) {
                        cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_AUTO);
                    }
                    return;
                }
                if (executeFocus) {
                    cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_AUTO);
                }
            }
        }
    }

    /**
     * removeObservers drops every observer this owner has on the gesture LiveData, including ones
     * added by more than one observeGestures call.
     */
    public void removeGestureObservers() {
        modeViewModel.getGestureInfo().removeObservers(lifecycleOwner);
    }

    public final void disposeElectricPowerTimer() {
        if (electricPowerTimer != null) {
            electricPowerTimer.dispose();
            electricPowerTimer = null;
        }
    }

    /**
     * Resets the track but keeps selfie follow, stops the power prompt and stops gesture input.
     */
    public void stopTrackingAndHide() {
        resetTrack(true, false);
        disposeElectricPowerTimer();
        removeGestureObservers();
    }

    /**
     * The log entry is written and the view reset on every call. Only stopSelfFollow schedules a
     * resetTrack after 1500 ms, and each new call replaces the earlier timer.
     */
    public final void startAutoStopTimer(boolean stopSelfFollow) {
        CrashlyticsLogger.log("other", "跟踪物体丢失");
        trackView.reset();
        if (!stopSelfFollow) {
            return;
        }
        disposeAutoStopTimer();
        autoStopTimer = Completable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(this::onTrackLostTimeout);
    }

    /**
     * Selfie follow is stopped only when the target-found value is true.
     */
    private void onTrackLostTimeout() throws Exception {
        resetTrack(true, BooleanDefaults.orDefault(selfieViewModel.targetFoundLive.getValue(), false));
    }

    /**
     * The field is not cleared, and disposing an already disposed RxJava Disposable has no effect,
     * so calling this again does nothing.
     */
    public final void disposeAutoStopTimer() {
        if (autoStopTimer != null) {
            autoStopTimer.dispose();
        }
    }

    /**
     * After the pause, gestures are observed again only if gesture control is still on and mask
     * motion is supported.
     */
    private void resumeTrackIfNeeded() {
        if (modeViewModel.isGestureControl() && cameraViewModel.cameraSet.getMaskMotion().isActive()) {
            observeGestures();
        }
    }

    /**
     * Gesture input stops for 1000 ms and then resumes through resumeTrackIfNeeded; nothing
     * happens without gesture control.
     */
    public final void startSelfieFollowTimer() {
        if (modeViewModel.isGestureControl()) {
            removeGestureObservers();
            RxTimerHelper.startTimerWithLifecycle(1000L, lifecycleOwner, (RxTimerHelper.TickOnlyObserver) this::resumeTrackIfNeeded);
        }
    }

    /**
     * The face's integer rect is copied into a float RectF for the TrackView.
     */
    private void setTrackAreaFrom(FaceList.Face2 face) {
        RectF rectF = new RectF(face.getRect());
        trackView.setTrackArea(rectF);
    }

    /**
     * A tap while tracking stops the track and reports it as lost. Otherwise, without gesture
     * control, it turns selfie follow off and uses the tapped view's rect as the track area.
     */
    public void onTrackAreaViewSelected(@NonNull View trackAreaView) {
        if (selfieViewModel.isTracking()) {
            resetTrack(true, true);
            onTrackLost();
            return;
        }
        if (!modeViewModel.isGestureControl()) {
            selfieViewModel.setSelfieFollow(false);
            RectF trackArea = DisplayUtils.getViewRect(trackAreaView);
            trackView.setTrackArea(trackArea);
        }
    }

    /**
     * Stops tracking and selfie follow, disables the frame and publishes trackLost.
     */
    public void onTrackLost() {
        CrashlyticsLogger.log("other", "跟踪物体丢失");
        resetTrack(true, true);
        trackView.setTrackEnabled(false);
        trackLost.setValue(true);
    }

    /**
     * True only for lens index 1; this is passed as the lens supplier to the tracker.
     */
    private Boolean isPreviewAfOn() {
        final boolean lensFront = cameraViewModel.lens.getLensIndex() == 1;
        return lensFront;
    }

    /**
     * A new timer is created only when the field is null or reports disposed. Example: faces at 0,
     * 200 and 400 ms with timer 1000 create one timer, and it fires at about 1000 ms.
     */
    public final void scheduleSelfieFollow(long timer) {
        if (selfieFollowTimer == null || selfieFollowTimer.isDisposed()) {
            selfieFollowTimer = Single.timer(timer, TimeUnit.MILLISECONDS)
                    .observeOn(AppSchedulers.mainThread())
                    .doOnDispose(this::cancelSelfieFollowTimer)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                    .subscribe(this::onSelfieFollowTimer);
        }
    }

    private void cancelSelfieFollowTimer() throws Exception {
        selfieFollowTimer = null;
    }

    /**
     * At firing time, the conditions are checked again before the largest detected face is picked
     * as the track area.
     */
    private void onSelfieFollowTimer(Long timer) throws Exception {
        List<FaceList.Face2> detectedFaces = selfieViewModel.getDetectedFaces();
        Logger.debug("CameraTrack startSelfieFollowTask timer over %b,%b,%b", selfieViewModel.isSelfieMode(),
                !selfieViewModel.isTrackingActive(), !detectedFaces.isEmpty()
        );
        if (selfieViewModel.isSelfieMode() && !selfieViewModel.isTrackingActive()
                && !detectedFaces.isEmpty()) {
            // Example: a 100x80 face (8000) beats a 120x60 face (7200).
            detectedFaces.stream().max(Comparator.comparingInt(CameraTrackController::trackAreaSize)).ifPresent(this::setTrackAreaFrom);
        }
    }

    /**
     * Area is width times height of the integer rect, so it is zero for an empty rect.
     */
    public static int trackAreaSize(FaceList.Face2 face) {
        return face.getRect().width() * face.getRect().height();
    }

    /**
     * The pending auto stop is cancelled first so it cannot end the new track. The tracker gets
     * suppliers rather than values for the frame, zoom, lens and rotation.
     */
    public void startTracking(final RectF displayArea) {
        CrashlyticsLogger.log("other", "开始跟踪");
        disposeAutoStopTimer();
        selfieViewModel.startTracking(displayArea, this::getTrackBitmapInternal, this::getPreviewZoom,
                this::isPreviewAfOn, cameraUIViewModel::isRotated);
        trackRect.setValue(displayArea);
        trackStarted.setValue(true);
    }

    /**
     * Tracker teardown and view reset always run, while disposeTracker only controls clearing the
     * TrackView. stopSelfieFollow turns motion off when gesture control is off and turns selfie
     * follow off in selfie mode. For example, resetTrack(true, false) on a mode change keeps both.
     */
    public void resetTrack(boolean disposeTracker, boolean stopSelfieFollow) {
        CrashlyticsLogger.log("other", "停止跟踪");
        trackView.setSelectRectRed(false);
        selfieViewModel.disposeTracking();
        if (disposeTracker) {
            trackView.clear();
        }
        stopSelfieFollowIfActive();
        selfieViewModel.markIdle();
        bleViewModel.resetState();
        if (!modeViewModel.isGestureControl() && stopSelfieFollow) {
            cameraViewModel.cameraSetting.setMotionEnabled(false);
        }
        if (selfieViewModel.isSelfieMode() && stopSelfieFollow) {
            selfieViewModel.setSelfieFollow(false);
        }
    }

    /**
     * A pending request is reset only if one exists, and resetTrack calls this on every reset.
     */
    public void stopSelfieFollowIfActive() {
        if (selfieViewModel.isTrackingRequested()) {
            selfieViewModel.resetTracking();
        }
    }
}
