/*
 * Keeps the camera screen's state as LiveData fields that views observe, plus a few plain fields
 * the screen writes directly. It turns camera mode, recording and remote-control events into
 * updates of those fields. Timed steps go through scheduleAfter, which runs them on the main
 * thread. The three Disposable fields hold the pending timers, and guidePaused, set by
 * startPreviewMode and cleared by startRemoteTimers, decides whether a remote disconnect restarts
 * them. Persisted flags are read and written through the MeSettingsHelper and CameraController
 * singletons rather than kept here. stop drops the timers, and onCleared disposes the
 * subscriptions collected in disposables.
 */
package app.camera3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CameraModeGuide;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.ResourceIds;
import com.dorratec.protocol.constants.Model;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import util.BooleanUtils;
import util.IntUtils;

import app.livedata.LiveDataUpdater;
import app.livedata.LiveDataUtils;
import app.livedata.OneShotLiveData;

import schedulers.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import camera.CameraController;
import app.media3.DocumentPicker;
import app.media3.MediaLoader;

public class CameraViewModel2 extends AndroidViewModel {
    /**
     * Display rotation last set through setRotation; it is null until then, which getRotationValue
     * reads as 0.
     */
    public final MutableLiveData<Integer> rotation = new MutableLiveData<>();
    /**
     * The panorama clone hint shows while the clone dialog is closed; the clone controls the
     * other way round.
     */
    public final MutableLiveData<Boolean> cloneHintVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> cloneControlsVisible = new MutableLiveData<>(true);
    /**
     * Mirrors DisplayUtils.isRotated for the rotation last passed to setRotation; only setRotation
     * keeps this in step with the rotation LiveData.
     */
    public boolean rotated;
    /**
     * Screen size in pixels when the camera screen was created.
     */
    public final int screenWidth;
    /**
     * Both sizes are taken once in the constructor, so a later rotation does not change either
     * value.
     */
    public final int screenHeight;
    /**
     * Long and short side of the screen in pixels, set by the camera screen from its window.
     */
    public int screenLongSide;
    /**
     * Height of the laid out camera screen, kept by its overlay controller.
     */
    public int windowHeight;
    public int screenShortSide;
    public int spareCount;
    public int spareValue;

    /**
     * An unset value counts as inactive.
     */
    public boolean isRemoteControlActive() {
        return BooleanUtils.orDefault(remoteControlActive.getValue(), false);
    }

    /**
     * Story modes leave the hint as it is. Every other mode hides the hint while recording and
     * shows it again when recording stops. recordingActive follows the flag in both cases.
     */
    public void updateRecordingState(CameraMode cameraMode, boolean recordingActive) {
        if (recordingActive) {
            this.recordingActive.setValue(true);
            if (!CameraModeUtils.isStory(cameraMode)) {
                hintVisible.setValue(false);
            }
        } else {
            this.recordingActive.setValue(false);
            if (!CameraModeUtils.isStory(cameraMode)) {
                hintVisible.setValue(true);
            }
        }
    }

    /**
     * All given fields share one watcher, so any change of text in any of them fires dismissEvent
     * through triggerDismiss; with no arguments nothing is attached.
     */
    public void addTextWatchers(EditText... edits) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                triggerDismiss();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        Arrays.stream(edits).forEach(edit -> edit.addTextChangedListener(watcher));
    }

    /**
     * Clears guidePaused and arms two one-shot timers on the main thread: CameraStopRunnable after
     * 1 second and ResetTapAction after 2 seconds. The old timer references are overwritten, so a
     * caller that may already have timers running disposes them first, as onRemoteStateChanged
     * does.
     */
    public void startRemoteTimers() {
        guidePaused = false;
        firstDelayTask = scheduleAfter(1L, new CameraStopRunnable(this));
        secondDelayTask = scheduleAfter(2L, new ResetTapAction(this));
    }

    /**
     * Emits the resolved media location as a string, or a FileNotFoundException when
     * storageProvider returns no Uri; loadSavedUri turns that error into a null savedUri.
     */
    private void fetchSavedUri(SingleEmitter<String> emitter) throws Exception {
        Uri uri = storageProvider.resolveUri(DisplayUtils.getMediaPath());
        if (uri != null) {
            emitter.onSuccess(uri.toString());
        } else {
            emitter.onError(new FileNotFoundException("No file"));
        }
    }


    /**
     * guidePaused is set as the timers are cancelled, so onRemoteStateChanged does not re-arm them
     * while preview mode lasts. Progress and loading are then shown until something clears them.
     */
    public void startPreviewMode() {
        guidePaused = true;
        disposeQuietly(firstDelayTask);
        disposeQuietly(secondDelayTask);
        setProgressVisible(true);
        setLoading(true);
    }

    /**
     * Runs fetchSavedUri through AutoDisposeHelper and writes either the string or null to
     * savedUri. The subscription joins disposables, so onCleared cancels it if the model is
     * cleared first.
     */
    public void loadSavedUri() {
        Disposable disposable = AutoDisposeHelper.wrap(Single.<String>create(emitter -> fetchSavedUri(emitter)))
                                                 .subscribe(this::setSavedUri, throwable -> setSavedUri(null));
        disposables.add(disposable);
    }

    private void clearSavedUri(Throwable throwable) throws Exception {
        setSavedUri(null);
    }

    private void hideProgress() throws Exception {
        setProgressVisible(false);
    }

    private void hideLoading() throws Exception {
        setLoading(false);
    }

    public final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> bottomPanelShown = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> zoomValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibleFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> panelVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingFlag = new MutableLiveData<>();
    public final MutableLiveData<String> label = new MutableLiveData<>();
    public final MutableLiveData<Boolean> firstRun = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
    /**
     * Resolves the saved media Uri for fetchSavedUri; it is built in the constructor as a
     * DocumentPicker over the Application.
     */
    public final MediaLoader storageProvider;
    public final MutableLiveData<String> mediaPath = new MutableLiveData<>();
    public final MutableLiveData<String> outputPath = new MutableLiveData<>();
    public final MutableLiveData<String> thumbnailPath = new MutableLiveData<>();
    public final MutableLiveData<String> savedPath = new MutableLiveData<>();
    public final MutableLiveData<String> tempPath = new MutableLiveData<>();
    public final MutableLiveData<String> savedUri = new MutableLiveData<>();
    public final MutableLiveData<Integer> tempIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> tempValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> controlsEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> guideShowing = new MutableLiveData<>();
    /**
     * Progress of the first-use guide; FINISH marks it done for hasActiveGuide and
     * isGuideCompleted.
     */
    public final MutableLiveData<CameraGuideData.Guide> guide = new MutableLiveData<>();
    public final MutableLiveData<CameraGuideData.HitchcockGuide> hitchcockGuide = new MutableLiveData<>();
    public final MutableLiveData<CameraGuideData.StoryTemplateGuide> storyTemplateGuide = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> resultEvent = new OneShotLiveData<>();
    public MutableLiveData<Integer> tipResId = new MutableLiveData<>();
    public MutableLiveData<Boolean> hintVisible = new MutableLiveData<>();
    public final MutableLiveData<Integer> drawableRes = new MutableLiveData<>();
    public final MutableLiveData<Boolean> guideLineVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flashEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> lensCover = new MutableLiveData<>();
    public final MutableLiveData<Boolean> recordingActive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> exposureLocked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hdrEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gridShown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> audioEnabled = new MutableLiveData<>();
    /**
     * In this class it holds only the loadSavedUri subscription; the timers live in their own
     * fields and are released by stop.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Integer> stepIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> functionType = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> beautyEnabled = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> sliderPosition = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> timelinePosition = new MutableLiveData<>(0);
    public final OneShotLiveData<TeachingMode> teachingEvent = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> teachingSkipped = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> touchEnabled = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> recordEvent = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MediatorLiveData<Boolean> visibleMerge = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> enabledMerge = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> userControl = new MutableLiveData<>();
    public final OneShotLiveData<CameraModeGuide> modeGuide = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> captureEvent = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> remoteControlActive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> mediaReady = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> timelapseActive = new MutableLiveData<>(false);
    public final OneShotLiveData<Boolean> overlayEvent = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> fpsDefault = new MutableLiveData<>(false);
    /**
     * Frames taken so far in the running panorama.
     */
    public final MutableLiveData<Integer> panoramaProgress = new MutableLiveData<>(0);
    /**
     * Elapsed time of the running video take, as shown on screen.
     */
    public final MutableLiveData<String> recordTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hdrErrorVisible = new MutableLiveData<>(false);
    /**
     * Seconds left of the capture countdown shown on screen.
     */
    public final MutableLiveData<Integer> countdownSeconds = new MutableLiveData<>(0);
    /**
     * True while the screen's keys are locked.
     */
    public final MutableLiveData<Boolean> keysLocked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> recordTipVisible = new MutableLiveData<>(false);
    /**
     * Icons of the microphone level and the flash mode shown on the camera panels.
     */
    public final MutableLiveData<Integer> volumeDrawable = new MutableLiveData<>();
    public final MutableLiveData<Integer> flashDrawable = new MutableLiveData<>();
    /**
     * Built in the constructor from the three guide fields and recomputed through hasActiveGuide,
     * with false as its starting value.
     */
    public final LiveData<Boolean> guideActive;
    public final MutableLiveData<Boolean> firstTapEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondTapEvent = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> dismissEvent = new OneShotLiveData<>();

    /**
     * Decides whether onTapEvent fires firstTapEvent or secondTapEvent; the first tap while it is
     * true takes the first branch and sets it to false.
     */
    public boolean firstTap = true;
    /**
     * Set by startPreviewMode and cleared by startRemoteTimers; while it is true,
     * onRemoteStateChanged leaves the timers alone and isGuideEnabled reports false.
     */
    public boolean guidePaused = false;
    /**
     * Timers armed by startRemoteTimers and cancelled by startPreviewMode, cancelDelayTasks,
     * onRemoteStateChanged and stop.
     */
    public Disposable firstDelayTask;
    public Disposable secondDelayTask;
    /**
     * The one 2-second controls timer shared by scheduleControlEnable and scheduleModeGuide. Each
     * disposes the previous timer first, so a newer call replaces an older pending step.
     */
    public Disposable pendingTask;

    /**
     * Must run on the main thread because it calls setValue on several fields. The screen size is
     * read here once from the Application's display metrics.
     */
    @SuppressLint("CheckResult")
    public CameraViewModel2(@NonNull Application application) {
        super(application);
        // true while any of the three guides is still in progress
        guideActive = LiveDataUtils.combineSupplier(
            false,
            () -> hasActiveGuide(),
            guide,
            hitchcockGuide,
            storyTemplateGuide
        );
        // Controls start enabled with no guide showing, the same state that enableControls
        // restores.
        controlsEnabled.setValue(true);
        guideShowing.setValue(false);
        setVisibleFlag(true);
        setDrawableRes(ResourceIds.DrawableIds.ic_zf_xj_dpi_720_30);
        storageProvider = new DocumentPicker(application);
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * && binds tighter than ||, so each line tests one guide: set and not at FINISH. Example:
     * guide null, hitchcockGuide at FINISH and storyTemplateGuide at any other step gives true.
     * All three null or at FINISH gives false.
     */
    private Boolean hasActiveGuide() {
        return guide.getValue() != null && guide.getValue() != CameraGuideData.Guide.FINISH
            || hitchcockGuide.getValue() != null && hitchcockGuide.getValue() != CameraGuideData.HitchcockGuide.FINISH
            || storyTemplateGuide.getValue() != null && storyTemplateGuide.getValue() != CameraGuideData.StoryTemplateGuide.FINISH;
    }

    public boolean isRotated() {
        return rotated;
    }

    /**
     * Run by the timer in scheduleControlEnable, 2 seconds after the guide is shown.
     */
    private void enableControls() throws Exception {
        controlsEnabled.setValue(true);
        guideShowing.setValue(false);
    }

    /**
     * Run by the timer in scheduleModeGuide. It undoes the guide and the disabled controls set
     * there, and for a mode that CameraModeUtils reports as delay video it also sets the timelapse
     * tip.
     */
    private void onModeScheduled(CameraMode curMode) throws Exception {
        guideShowing.setValue(false);
        controlsEnabled.setValue(true);
        if (CameraModeUtils.isDelayVideo(curMode)) {
            tipResId.setValue(ResourceIds.StringIds.camera_timelapse_tip);
        }
    }

    /**
     * Every tap after the first goes to secondTapEvent until something sets firstTap back to true.
     */
    public void onTapEvent() {
        if (firstTap) {
            firstTap = false;
            firstTapEvent.setValue(true);
        } else {
            secondTapEvent.setValue(true);
        }
    }

    /**
     * Writes the same value back so observers are dispatched again with the current rotation; an
     * unset rotation stays unset.
     */
    public void refreshRotation() {
        Integer value = this.rotation.getValue();
        if (value != null) {
            this.rotation.setValue(value);
        }
    }

    /**
     * Restarts the remote timers only on a disconnect, only while guides are not paused, and only
     * when the mode is not dolly zoom. The old timers are disposed first because startRemoteTimers
     * overwrites their references.
     */
    public void onRemoteStateChanged(boolean connected, CameraMode curMode) {
        if (!connected && !guidePaused) {
            if (curMode != CameraMode.dolly_zoom) {
                disposeQuietly(firstDelayTask);
                disposeQuietly(secondDelayTask);
                startRemoteTimers();
            }
        }
    }

    /**
     * Completable.timer waits on RxJava's computation scheduler, and observeOn hands the action to
     * the main thread, where the actions' LiveData setValue calls are allowed. The caller owns the
     * returned Disposable; disposing it before the delay ends cancels the action.
     */
    public final Disposable scheduleAfter(long seconds, @NonNull Action action) {
        return Completable.timer(seconds, TimeUnit.SECONDS).observeOn(AppSchedulers.mainThread()).subscribe(action);
    }

    /**
     * Disposes both timers but keeps their references, unlike stop.
     */
    public void cancelDelayTasks() {
        disposeQuietly(firstDelayTask);
        disposeQuietly(secondDelayTask);
    }

    /**
     * Shows the guide and blanks label at once. Two seconds later it enables controls and hides
     * the guide, unless another scheduling call replaces pendingTask first.
     */
    public void scheduleControlEnable() {
        guideShowing.setValue(true);
        label.setValue("");
        disposeQuietly(pendingTask);
        pendingTask = scheduleAfter(2L, () -> enableControls());
    }

    /**
     * The guide shows unless CameraModeUtils reports a story mode, a live mode, or dolly zoom with
     * the Hitchcock guide. Controls are disabled in every case and come back through
     * onModeScheduled after 2 seconds. curMode is captured by the lambda, so the tip depends on
     * the mode given here, not on the mode current when the timer fires.
     */
    public void scheduleModeGuide(CameraMode curMode, boolean hasHitchcockGuide) {
        disposeQuietly(pendingTask);
        boolean shouldShowGuide = !CameraModeUtils.isStory(curMode)
            && !CameraModeUtils.isLive(curMode)
            && !CameraModeUtils.isDollyZoomWithGuide(curMode, hasHitchcockGuide);
        guideShowing.setValue(shouldShowGuide);
        controlsEnabled.setValue(false);
        pendingTask = scheduleAfter(2L, () -> onModeScheduled(curMode));
    }

    /**
     * Static forms of the progress, loading and saved-Uri handlers that take the model as an
     * argument.
     */
    public static void dismissProgress(CameraViewModel2 vm) {
        vm.setProgressVisible(false);
    }

    public static void hideLoadingOf(CameraViewModel2 vm) {
        vm.setLoading(false);
    }

    public static void onSavedUriError(CameraViewModel2 vm, Throwable throwable) {
        vm.setSavedUri(null);
    }

    /**
     * Recording or locked always gives false. A delay_video with a known type other than STATIC or
     * TRACK also gives false; otherwise the five listed modes give true. Example: delay_video with
     * CLOCKWISE gives false, delay_video with a null type gives true, and panorama while recording
     * gives false.
     */
    public boolean shouldIntercept(CameraMode mode, BleViewModel.DelayModeType delayType, boolean recording, boolean locked) {
        if (recording || locked) {
            return false;
        }
        if (mode == CameraMode.delay_video && delayType != null
            && delayType != BleViewModel.DelayModeType.DELAY_MODE_TYPE_STATIC
            && delayType != BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK) {
            return false;
        }
        return mode == CameraMode.delay_video
            || mode == CameraMode.dolly_zoom
            || mode == CameraMode.panorama
            || mode == CameraMode.slow_motion
            || mode == CameraMode.sport_delay;
    }

    /**
     * Maps the four panorama states to their guides; any other state gives null, and a null mode
     * makes the switch throw NullPointerException.
     */
    public CameraModeGuide toModeGuide(PanoramaSate mode) {
        switch (mode) {
            case P_180:
                return CameraModeGuide.CAMERA_MODE_GUIDE_PANORAMIC_180;
            case P_240:
                return CameraModeGuide.CAMERA_MODE_GUIDE_PANORAMIC_240;
            case P_CLONE:
                return CameraModeGuide.CAMERA_MODE_GUIDE_PANORAMIC_CLONE;
            case P_3x3:
                return CameraModeGuide.CAMERA_MODE_GUIDE_PANORAMIC_3X3;
        }
        return null;
    }

    /**
     * Sets trigger only when an observer is active; without one the stored value stays as it was.
     */
    public void notifyIfObserved() {
        if (trigger.hasActiveObservers()) {
            trigger.setValue(true);
        }
    }

    /**
     * Requires both isCameraReady and isLinkReady, and every flag is read from MeSettingsHelper at
     * call time.
     */
    public boolean canStartCapture() {
        return isCameraReady() && isLinkReady();
    }

    /**
     * Starts the story custom guide at its first step, but only when isStabilized is false.
     */
    public void showCustomGuide() {
        if (!isStabilized()) {
            guide.setValue(CameraGuideData.Guide.STORY_CUSTOM_ONE);
        }
    }

    /**
     * True until enableModeGuide records the guide's mode id as shown in CameraController; after
     * that, the same mode id gives false.
     */
    public boolean isModeGuideAvailable(CameraModeGuide guide) {
        return !CameraController.getInstance().isModeGuideShown(guide.getModeId());
    }

    public void enableModeGuide(CameraModeGuide guide) {
        CameraController.getInstance().setModeGuideShown(guide.getModeId(), true);
    }

    /**
     * Attaches one watcher to one field; attachWatcher does the same.
     */
    public static void addTextWatcher(TextWatcher watcher, EditText editText) {
        editText.addTextChangedListener(watcher);
    }

    public static void attachWatcher(TextWatcher watcher, EditText editText) {
        editText.addTextChangedListener(watcher);
    }

    public int getRotationValue() {
        return IntUtils.orDefault(rotation.getValue(), 0);
    }

    /**
     * A null mode or delay_video picks a timelapse icon by type. TRACK, CLOCKWISE and
     * COUNTERCLOCKWISE each have their own icon, while null, STATIC and any other type get the
     * steady one. Other modes use their own drawable, resolved through ThemeResourceHelper.
     * Example: a null mode with CLOCKWISE gives the clockwise icon.
     */
    public int getModeIconRes(CameraMode mode, BleViewModel.DelayModeType type) {
        if (mode == null || mode == CameraMode.delay_video) {
            if (type == null) {
                return ResourceIds.DrawableIds.ic_zf_xj_switchicon_timelapse_steady;
            }
            switch (type) {
                case DELAY_MODE_TYPE_TRACK:
                    return ResourceIds.DrawableIds.ic_zf_xj_switchicon_timelapse_track;
                case DELAY_MODE_TYPE_CLOCKWISE:
                    return ResourceIds.DrawableIds.ic_zf_xj_switchicon_timelapse_clockwise;
                case DELAY_MODE_TYPE_COUNTERCLOCKWISE:
                    return ResourceIds.DrawableIds.ic_zf_xj_switchicon_timelapse_couterclockwise;
                default:
                    return ResourceIds.DrawableIds.ic_zf_xj_switchicon_timelapse_steady;
            }
        }
        return ThemeResourceHelper.resolveDrawableResId(mode.getDrawableRes());
    }

    /**
     * All three MeSettingsHelper flags must be true, and each is read fresh on every call.
     */
    public boolean isCameraReady() {
        return isDeviceConnected() && isDeviceStable() && isStabilized();
    }

    public boolean isLinkReady() {
        return MeSettingsHelper.getInstance().isNightMode();
    }

    public boolean isSceneReady() {
        return MeSettingsHelper.getInstance().isPanoramaEnabled();
    }

    public boolean isPowerOk() {
        return MeSettingsHelper.getInstance().isSlowMotion();
    }

    /**
     * Marks the initial setup as done, the flag isPowerOk reads.
     */
    public void setInitSetFinished(boolean finished) {
        MeSettingsHelper.getInstance().setSlowMotion(finished);
    }

    public boolean isLensReady() {
        return MeSettingsHelper.getInstance().isGestureEnabled();
    }

    public boolean isTracking() {
        return MeSettingsHelper.getInstance().isUpdateForced();
    }

    public boolean isDeviceConnected() {
        return MeSettingsHelper.getInstance().isLiveMode();
    }

    public boolean isDeviceStable() {
        return MeSettingsHelper.getInstance().isMirrorEnabled();
    }

    public boolean isHdrOn() {
        return MeSettingsHelper.getInstance().isDownloaded();
    }

    public boolean isStabilized() {
        return MeSettingsHelper.getInstance().isPrivacyAccepted();
    }

    public boolean isMediaReady() {
        return BooleanUtils.orDefault(mediaReady.getValue(), false);
    }

    // ############################# GETTERS & SETTERS #############################

    public MutableLiveData<Integer> getRotation() {
        return rotation;
    }

    public LiveData<Boolean> getFpsDefaultFlag() {
        return fpsDefault;
    }

    /**
     * rotated is updated before the LiveData, so observers that call isRotated see the new state.
     */
    public void setRotation(int value) {
        this.rotated = DisplayUtils.isRotated(value);
        this.rotation.setValue(value);
    }

    public LiveData<Boolean> getReady() {
        return ready;
    }

    public void setReady(boolean flag) {
        ready.setValue(flag);
    }

    public LiveData<Boolean> getGuideLineVisible() {
        return guideLineVisible;
    }

    public void setGuideLineVisible(boolean value) {
        guideLineVisible.setValue(value);
    }

    public MutableLiveData<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    /**
     * Whether the top panel shows; the top-hidden dialogs clear visibleFlag while they are open.
     */
    public LiveData<Boolean> getShowTop() {
        return visibleFlag;
    }

    public void setVisibleFlag(boolean flag) {
        visibleFlag.setValue(flag);
    }

    /**
     * Returns null until setStepIndex has been called.
     */
    public Integer getStepIndex() {
        return stepIndex.getValue();
    }

    public void setStepIndex(int index) {
        stepIndex.setValue(index);
    }

    public MutableLiveData<Integer> getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int type) {
        functionType.setValue(type);
    }

    public MutableLiveData<Integer> getModeType() {
        return modeType;
    }

    public void setModeType(int type) {
        modeType.setValue(type);
    }

    public MutableLiveData<Integer> getSliderPosition() {
        return sliderPosition;
    }

    public void setSliderPosition(int position) {
        sliderPosition.setValue(position);
    }

    public void setHdrEnabled(boolean value) {
        MeSettingsHelper.getInstance().setHorizonLock(value);
    }

    public void setLinkEnabled(boolean value) {
        MeSettingsHelper.getInstance().setExposureLock(value);
    }

    public void setAutoFocus(boolean value) {
        MeSettingsHelper.getInstance().setSmartFrame(value);
    }

    public void setExposureLocked(boolean value) {
        MeSettingsHelper.getInstance().setBeautyEnabled(value);
    }

    public void setRecordingPaused(boolean value) {
        MeSettingsHelper.getInstance().setPlayingMusic(value);
    }

    public void setPlaybackEnabled(boolean value) {
        MeSettingsHelper.getInstance().setMotionEnabled(value);
    }

    public void setStabilizerEnabled(boolean value) {
        MeSettingsHelper.getInstance().setFocusLock(value);
    }

    public void setFirstLaunch(boolean value) {
        MeSettingsHelper.getInstance().setFirstLaunch(value);
    }

    public MutableLiveData<Boolean> getBeautyEnabled() {
        return beautyEnabled;
    }

    public void setBeautyEnabled(boolean value) {
        beautyEnabled.setValue(value);
    }

    public MutableLiveData<Integer> getTimelinePosition() {
        return timelinePosition;
    }

    public void setTimelinePosition(int position) {
        timelinePosition.setValue(position);
    }

    public MutableLiveData<Boolean> getUserControl() {
        return userControl;
    }

    /**
     * userControl, loading and progressVisible are written through LiveDataUpdater.setValueOnMain
     * rather than by a direct setValue.
     */
    public void setUserControl(boolean value) {
        LiveDataUpdater.setValueOnMain(userControl, value);
    }

    public void setLoading(boolean value) {
        LiveDataUpdater.setValueOnMain(loading, value);
    }

    public MutableLiveData<Boolean> getPendingFlag() {
        return loading;
    }

    public void setProgressVisible(boolean visible) {
        LiveDataUpdater.setValueOnMain(progressVisible, visible);
    }

    public MutableLiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<CameraModeGuide> getModeGuide() {
        return modeGuide;
    }

    /**
     * Goes through LiveDataUpdater.postValueOnMain, as triggerCapture and setSavedUri do.
     */
    public void setModeGuide(CameraModeGuide guide) {
        LiveDataUpdater.postValueOnMain(modeGuide, guide);
    }

    public void setCameraModel(Model model) {
        CameraController.getInstance().setModel(model);
    }

    public LiveData<Integer> getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableResId) {
        this.drawableRes.setValue(drawableResId);
    }

    public void setFpsDefault(boolean value) {
        fpsDefault.setValue(value);
    }

    public LiveData<Boolean> getTimelapseActive() {
        return timelapseActive;
    }

    public void setTimelapseActive(boolean active) {
        timelapseActive.setValue(active);
    }

    public LiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    /**
     * Fired by the watchers from addTextWatchers on every change of text.
     */
    public void triggerDismiss() {
        dismissEvent.setValue(true);
    }

    public LiveData<Boolean> getBottomPanelShown() {
        return bottomPanelShown;
    }

    public void setBottomPanelShown(boolean shown) {
        bottomPanelShown.setValue(shown);
    }

    public LiveData<Boolean> getCaptureEvent() {
        return captureEvent;
    }

    public void triggerCapture() {
        LiveDataUpdater.postValueOnMain(captureEvent, true);
    }

    public void setPanelVisible(boolean visible) {
        panelVisible.setValue(visible);
    }

    public void setHdrErrorVisible(boolean visible) {
        hdrErrorVisible.setValue(visible);
    }

    /**
     * Whether the recommended sample video should play.
     */
    public final MutableLiveData<Boolean> samplePlaying = new MutableLiveData<>(false);

    public LiveData<Boolean> getSamplePlaying() {
        return samplePlaying;
    }

    /**
     * The first-use guide has run to its end.
     */
    public boolean isGuideCompleted() {
        // True when either the local guide has reached FINISH or CameraController records the
        // guide as shown.
        return guide.getValue() == CameraGuideData.Guide.FINISH || CameraController.getInstance().isGuideShown();
    }

    /**
     * Guides may show unless remote control has paused them.
     */
    public boolean isGuideEnabled() {
        return !guidePaused;
    }

    /**
     * Texts and switches of the top hint bar.
     */
    public final MutableLiveData<String> videoRecordingTimeStr = recordTime;
    public final MutableLiveData<String> delayRecordingTimeStr = new MutableLiveData<>();
    public final MutableLiveData<String> delayRecordingGenerateTimeStr = new MutableLiveData<>();
    public final MutableLiveData<String> sportRecordingTimeStr = new MutableLiveData<>();
    public final MutableLiveData<String> sportRecordingGenerateTimeStr = new MutableLiveData<>();
    /**
     * The same object as cloneHintVisible.
     */
    public final MutableLiveData<Boolean> showPanoramaCloneTip = cloneHintVisible;
    public final MutableLiveData<Boolean> panoramaCloneChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> delaySetChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> dtfMaxWidth = new MutableLiveData<>();

    /**
     * The take's time shows while recording.
     */
    public LiveData<Boolean> getShowRecordTime() {
        return recordingActive;
    }

    public final MutableLiveData<Boolean> zoomBarVisible = new MutableLiveData<>(false);
    /**
     * The zoom bar may be used: not under remote control and not while dolly zoom drives the zoom.
     */
    public final MutableLiveData<Boolean> zoomBarEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showTrimming = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectRectRed = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> templateShown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> cameraRestart = new MutableLiveData<>(false);
    /**
     * A plain field, not LiveData, so changes reach no observer; it is set through
     * setRemindConfirmed.
     */
    public boolean remindConfirmed;

    public void showZoomBar(boolean show) {
        zoomBarVisible.setValue(show);
    }

    /**
     * Example: remote off in panorama enables the bar; remote on, or dolly zoom, disables it.
     */
    public void syncZoom(boolean remoteEnabled, CameraMode mode) {
        zoomBarEnabled.setValue(!remoteEnabled && mode != CameraMode.dolly_zoom);
    }

    /**
     * A null argument is stored as false.
     */
    public void setRecording(Boolean recording) {
        this.recording.setValue(BooleanUtils.getOrDefault(recording, false));
    }

    public void setRemindConfirmed(boolean confirmed) {
        remindConfirmed = confirmed;
    }

    public void requestCameraRestart(boolean restart) {
        cameraRestart.setValue(restart);
    }

    /**
     * Drops the guide timers when the screen stops.
     */
    public void stop() {
        if (firstDelayTask != null) {
            firstDelayTask.dispose();
            firstDelayTask = null;
        }
        if (secondDelayTask != null) {
            secondDelayTask.dispose();
            secondDelayTask = null;
        }
        if (pendingTask != null) {
            pendingTask.dispose();
            pendingTask = null;
        }
    }

    public void setRemoteControlActive(boolean active) {
        remoteControlActive.setValue(active);
    }

    public void setMediaReady(boolean ready) {
        mediaReady.setValue(ready);
    }

    public void setOverlayEvent(boolean value) {
        overlayEvent.setValue(value);
    }

    public LiveData<Boolean> getOverlayEvent() {
        return overlayEvent;
    }

    /**
     * Disposes the collected subscriptions before the base cleanup; the timer fields are not in
     * disposables and are released by stop.
     */
    @Override
    public void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    /**
     * A dispose that accepts null, used for the timer fields, which may not have been set yet.
     */
    public final void disposeQuietly(@Nullable Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Posted through LiveDataUpdater; null clears the saved Uri, as the error path of loadSavedUri
     * does.
     */
    public void setSavedUri(String uri) {
        LiveDataUpdater.postValueOnMain(savedUri, uri);
    }
}
