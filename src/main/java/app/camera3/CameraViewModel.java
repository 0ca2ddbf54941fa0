/*
 * Holds the camera screen's shared state as LiveData, together with the per-preview helper
 * objects, in one AndroidViewModel. bindPreview attaches it to a CameraFacade: it moves the
 * preview size listener, rebinds the zoom, lens, flash, recorder, video and capture helpers, and
 * builds new settings view models for that preview. MediatorLiveData fields carry AF lock and
 * follow mode across rebinds. Recording, exposure and settings changes act through the bound
 * facade, so bindPreview must run before them. Several values are loaded from and saved to
 * CameraSettings, and the photo countdown runs on a main-looper Handler.
 */
package app.camera3;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import android.util.Size;

import app.observable.Observable2;

import app.camera.viewmodel.AeAfViewModel;
import app.camera.viewmodel.AfParam;
import app.camera.viewmodel.BeautyViewModel2;
import app.camera.viewmodel.CameraStatusViewModel;
import app.camera.viewmodel.VolumeViewModel;
import app.camera.viewmodel.StabilizeViewModel;
import app.camera.viewmodel.RecordSizeViewModel;
import app.camera.viewmodel.CaptureModeViewModel;
import app.camera.viewmodel.WhiteBalanceViewModel;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import app.camera.viewmodel.CameraSettingViewModel;
import app.camera.viewmodel.CameraSettings;
import app.parameter.ParameterInfo;

import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.preview.PreviewAeMode;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.cama.camera.data.CountDownTime;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.camera.data.PanoramaSate;

import java.util.Arrays;
import java.util.List;

/**
 * Camera state shared by the camera screen, its modes and controllers: the mode, recording and
 * panorama state, the photo countdown, the status codes the observers react to and the toasts.
 */
public class CameraViewModel extends AndroidViewModel {
    public static final int CLONE_OPTION_COUNT = 4;
    public final MutableLiveData<CameraMode> cameraMode = new MutableLiveData<>();
    /**
     * Status codes of the camera that the controllers react to, e.g. -2 after a capture and -4 to
     * start a video take.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * startRecording and stopRecording flip this flag before the facade is told, so the flag leads
     * the camera.
     */
    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> panoramaRunning = new MutableLiveData<>(false);
    public final MutableLiveData<PanoramaSate> panoramaState = new MutableLiveData<>();
    /**
     * Clone count of a panorama clone run, starting at 1; every clone getter returns this same
     * LiveData.
     */
    public final MutableLiveData<Integer> panoramaTimes = new MutableLiveData<>(1);
    public final MutableLiveData<CountDownTime> countDownTime = new MutableLiveData<>(CountDownTime.OFF);
    /**
     * Seconds left of the photo countdown; 0 when no countdown runs.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    /**
     * Derived from countdown: true only while more than 0 seconds remain, and null counts as not
     * counting down.
     */
    public final LiveData<Boolean> countingDown = Transformations.map(countdown, seconds -> seconds != null && seconds > 0);
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();

    /**
     * True while a live stream runs from the camera screen.
     */
    public final MutableLiveData<Boolean> liveStreaming = new MutableLiveData<>(false);
    /**
     * Idle minutes before the camera screen sleeps; -1 never sleeps.
     */
    public final MutableLiveData<Integer> sleepTime = new MutableLiveData<>(CameraSettings.getSleepTime());
    public final MutableLiveData<DelayInterval> delayInterval = new MutableLiveData<>(DelayInterval.i_0_5s);
    public final MutableLiveData<DelayTime> delayTime = new MutableLiveData<>(DelayTime.t_infinite);

    /**
     * Main-looper handler, so countdown ticks run where LiveData.setValue is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending countdown tick, or null when no countdown runs; isCountingDown reads this, not
     * countdown.
     */
    public Runnable countdownTick;

    /**
     * The camera preview the screen shows; parameters chosen here are applied to it.
     */
    public CameraFacade cameraSet;
    /**
     * Grid, ratio, mirror and preview size of the bound preview; set by bindPreview.
     */
    public CameraSettingViewModel cameraSetting;
    /**
     * Beauty switch and values of the bound preview; set by bindPreview.
     */
    public BeautyViewModel2 beautyModel;
    /**
     * Size of the bound preview view, as LiveData for the screens drawn over it.
     */
    public final PreviewSizeHolder previewSizeHolder = new PreviewSizeHolder();
    /**
     * True while exposure is set by hand (ISO and shutter, AE locked); null counts as auto.
     */
    public final MutableLiveData<Boolean> manualMode = new MutableLiveData<>(false);
    /**
     * ISO and shutter are kept as the text the picker shows and are parsed only when sent to the
     * camera.
     */
    public final MutableLiveData<String> isoValue = new MutableLiveData<>();
    public final MutableLiveData<String> shutterValue = new MutableLiveData<>();
    /**
     * Exposure compensation in EV as text, starting at 0.
     */
    public final MutableLiveData<String> evValue = new MutableLiveData<>("0");

    /**
     * These are created once with the view model; bindPreview rebinds zoom, lens, flash, recorder,
     * videoParams and imageCapture to each new preview.
     */
    public final CameraZoom zoom = new CameraZoom();
    public final CameraLens lens = new CameraLens();
    public final CameraFlash flash = new CameraFlash();
    public final CameraRecorder recorder = new CameraRecorder();
    public final CameraPreviewState preview = new CameraPreviewState(previewSizeHolder);
    public final VideoParams videoParams = new VideoParams(this);
    public final ModeSelector modeSelector = new ModeSelector(this);
    public final ImageCapture imageCapture = new ImageCapture();
    /**
     * Experimental functions; off unless switched on in the settings.
     */
    public final FeatureSwitch experiment = new FeatureSwitch(false);
    /**
     * Updated in bindPreview from the preview's HDR recording support.
     */
    public final FeatureSwitch hdrVideo = new FeatureSwitch(false);
    /**
     * Built with the preview they work on, in bindPreview.
     */
    public CameraStatusViewModel session;
    public AfParam focus;
    public AeAfViewModel exposure;
    public VolumeViewModel audio;
    /**
     * Follows the current AeAfViewModel's AF lock; bindPreview swaps its source so only the latest
     * preview's model feeds it.
     */
    public final MediatorLiveData<Boolean> afLocked = new MediatorLiveData<>();
    public final MutableLiveData<Location> lastLocation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> storyReturn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> longPressing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> templateShowing = new MutableLiveData<>(false);
    /**
     * True from a time-lapse start request until its recording really runs.
     */
    public final MutableLiveData<Boolean> prepareDelayVideo = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> reviewing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> reviewDone = new MutableLiveData<>(false);
    /**
     * Length of the video a time-lapse gives, from its interval and duration at 30 fps.
     */
    public final MediatorLiveData<String> delayGenerateTime = new MediatorLiveData<>();
    /**
     * Switches of the video settings.
     */
    public final MutableLiveData<Boolean> selfieFollowSwitchOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> flashEnable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> storyCountdown = new MutableLiveData<>(false);
    /**
     * Starts true when the stored panorama mode is 1, the same rule as isSaveFramesEnabled.
     */
    public final MutableLiveData<Boolean> savePanorama = new MutableLiveData<>(CameraSettings.getPanoramaMode() == 1);
    public final MutableLiveData<Boolean> intelligentTake = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showIntelligentTakeEntry = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> previewShown = new MutableLiveData<>(false);
    public WhiteBalanceViewModel whiteBalance;
    public StabilizeViewModel antiShake;
    public RecordSizeViewModel recordSizeModel;
    public CaptureModeViewModel captureModeViewModel;
    /**
     * The capture follow mode of the current preview's mode model; kept across previews.
     */
    public final MediatorLiveData<CaptureFollowMode> followMode = new MediatorLiveData<>();
    /**
     * Set once in the constructor from the application configuration; it is also passed to each
     * AeAfViewModel.
     */
    public final MutableLiveData<Boolean> landscape = new MutableLiveData<>();

    public CameraViewModel(@NonNull Application application) {
        super(application);
        // Mode and panorama state start from stored CameraSettings values.
        cameraMode.setValue(CameraSettings.getCameraMode(false));
        panoramaState.setValue(CameraSettings.getPanoramaState());
        landscape.setValue(application.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE);
        // A change to either input recomputes the generated length; the sources deliver only while
        // delayGenerateTime has an active observer.
        delayGenerateTime.addSource(delayInterval, interval -> updateDelayGenerateTime());
        delayGenerateTime.addSource(delayTime, time -> updateDelayGenerateTime());
    }

    public CameraMode getCameraMode() {
        return cameraMode.getValue();
    }

    public LiveData<CameraMode> getCameraModeData() {
        return cameraMode;
    }

    public LiveData<Integer> getStatus() {
        return status;
    }

    public boolean isRecording() {
        return Boolean.TRUE.equals(recording.getValue());
    }

    public void startRecording() {
        // A second start while the flag is set does nothing; bindPreview must have set cameraSet
        // before the first call.
        if (isRecording()) {
            return;
        }
        recording.setValue(true);
        cameraSet.startRecord();
    }

    public void stopRecording() {
        // Stopping when not recording does nothing, so repeated stop requests reach the facade
        // once.
        if (!isRecording()) {
            return;
        }
        recording.setValue(false);
        cameraSet.stopRecord();
    }

    public LiveData<Boolean> getRecordingState() {
        return recording;
    }

    public LiveData<Boolean> getLiveStreamingState() {
        return liveStreaming;
    }

    public LiveData<Integer> getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int minutes) {
        // The value is persisted in CameraSettings and then published.
        CameraSettings.setSleepTime(minutes);
        sleepTime.setValue(minutes);
    }

    public DelayInterval getDelayInterval() {
        return delayInterval.getValue();
    }

    public void setDelayInterval(DelayInterval interval) {
        delayInterval.setValue(interval);
    }

    public LiveData<DelayInterval> getIntervalLiveData() {
        return delayInterval;
    }

    public DelayTime getDelayTime() {
        return delayTime.getValue();
    }

    public void setDelayTime(DelayTime time) {
        delayTime.setValue(time);
    }

    public LiveData<DelayTime> getTimeLiveData() {
        return delayTime;
    }

    public void setPanoramaRunning(boolean running) {
        panoramaRunning.setValue(running);
    }

    public List<PanoramaSate> getPanoramaStates() {
        // All panorama states in enum declaration order; Arrays.asList gives a fixed-size list.
        return Arrays.asList(PanoramaSate.values());
    }

    public PanoramaSate getPanoramaState() {
        return panoramaState.getValue();
    }

    public void setPanoramaState(PanoramaSate state) {
        // Also persisted, so the next constructor starts from this state.
        panoramaState.setValue(state);
        CameraSettings.setPanoramaState(state);
    }

    public LiveData<Integer> getPanoramaTimes() {
        return panoramaTimes;
    }

    /**
     * Clone panoramas take 3 or more shots; the clone dialog lists this many counts from 3.
     */
    public int getCloneOptionCount() {
        return CLONE_OPTION_COUNT;
    }

    public LiveData<Integer> getCloneCountLiveData() {
        return panoramaTimes;
    }

    public LiveData<Integer> getPanoramaCloneCount() {
        return panoramaTimes;
    }

    public void setCloneCount(int count) {
        panoramaTimes.setValue(count);
    }

    /**
     * Panorama mode setting 1 keeps every frame of a run in the gallery.
     */
    public boolean isSaveFramesEnabled() {
        return CameraSettings.getPanoramaMode() == 1;
    }

    public CountDownTime getTimerMode() {
        CountDownTime time = countDownTime.getValue();
        // An unset timer reads as OFF.
        return time == null ? CountDownTime.OFF : time;
    }

    public void setCountDownTime(CountDownTime time) {
        countDownTime.setValue(time);
    }

    public boolean isCountingDown() {
        // True from takePhoto with positive seconds until the last tick or cancelCountdown.
        return countdownTick != null;
    }

    public LiveData<Boolean> getCountingDown() {
        return countingDown;
    }

    /**
     * Takes a photo after the given seconds, counting down once a second; 0 takes it at once.
     */
    public void takePhoto(int seconds) {
        // Any running countdown is cancelled first, so only one tick chain exists and the count
        // restarts.
        cancelCountdown();
        if (seconds <= 0) {
            imageCapture.take();
            return;
        }
        // Example with 3: the countdown shows 3 now, then 2, 1 and 0 at one-second steps, and the
        // photo is taken on the tick that reaches 0, about 3 seconds later.
        countdown.setValue(seconds);
        countdownTick = new Runnable() {
            @Override
            public void run() {
                // A null countdown is treated as 0, so the next value is 0 and the photo is taken
                // at once.
                int left = countdown.getValue() == null ? 0 : countdown.getValue() - 1;
                countdown.setValue(left);
                if (left > 0) {
                    // The same Runnable re-posts itself, so removeCallbacks on countdownTick stops
                    // the whole chain.
                    handler.postDelayed(this, 1000);
                } else {
                    // Cleared before the capture so isCountingDown is already false when take
                    // runs.
                    countdownTick = null;
                    imageCapture.take();
                }
            }
        };
        handler.postDelayed(countdownTick, 1000);
    }

    public void cancelCountdown() {
        if (countdownTick != null) {
            handler.removeCallbacks(countdownTick);
            countdownTick = null;
        }
        // Reset even when nothing was pending, so countingDown always ends false.
        countdown.setValue(0);
    }

    public void showToast(int messageRes) {
        // postValue lets any thread raise a toast; rapid calls before delivery keep only the last
        // message.
        toastMessage.postValue(messageRes);
    }

    public LiveData<Integer> getToastMessage() {
        return toastMessage;
    }

    @Override
    protected void onCleared() {
        // Stops pending ticks so no photo is taken after the view model is gone.
        cancelCountdown();
        super.onCleared();
    }

    /**
     * The settings models are built once per preview, so a new screen's preview gets its own.
     */
    public void bindPreview(CameraFacade preview) {
        // Binding the same preview again would rebuild every settings model and add the size
        // listener twice, so it returns early.
        if (cameraSet == preview) {
            return;
        }
        if (cameraSet != null) {
            // The size listener is removed from the old preview before the reference is replaced,
            // since afterwards the old preview could no longer be reached.
            cameraSet.getPreviewView().removeListener(previewSizeHolder);
        }
        cameraSet = preview;
        preview.getPreviewView().addListener(previewSizeHolder);
        // Objects built for a previous preview are replaced here, not updated.
        cameraSetting = new CameraSettingViewModel(preview);
        beautyModel = new BeautyViewModel2(preview);
        zoom.bind(preview);
        lens.bind(preview);
        flash.bind(preview);
        recorder.bind(preview);
        videoParams.bind(preview);
        imageCapture.bind(preview);
        // HDR video availability is read once per bind, from the new preview.
        hdrVideo.setEnabled(preview.getRecordHdr().isEnabled());
        session = new CameraStatusViewModel(preview);
        focus = new AfParam(preview);
        // The old model's LiveData must be removed before exposure is replaced; otherwise afLocked
        // would keep following the previous preview as well.
        if (exposure != null) {
            afLocked.removeSource(exposure.afLockLive);
        }
        exposure = new AeAfViewModel(preview, landscape);
        afLocked.addSource(exposure.afLockLive, afLocked::setValue);
        audio = new VolumeViewModel(preview);
        whiteBalance = new WhiteBalanceViewModel(preview);
        antiShake = new StabilizeViewModel(preview);
        recordSizeModel = new RecordSizeViewModel(preview, experiment);
        // The same swap for the follow mode: followMode keeps its last value, but only the current
        // preview's mode model feeds it.
        if (captureModeViewModel != null) {
            followMode.removeSource(captureModeViewModel.getCaptureFollowModeLive());
        }
        captureModeViewModel = new CaptureModeViewModel(preview);
        followMode.addSource(captureModeViewModel.getCaptureFollowModeLive(), followMode::setValue);
    }

    public LiveData<Boolean> getSelfieFollowSwitchOnLiveData() {
        return selfieFollowSwitchOn;
    }

    public LiveData<Boolean> getFlashEnableLiveData() {
        return flashEnable;
    }

    public LiveData<Boolean> getStoryCountdownLiveData() {
        return storyCountdown;
    }

    public LiveData<Boolean> getSavePanoramaLiveData() {
        return savePanorama;
    }

    public LiveData<Boolean> getIntelligentTakeLiveData() {
        return intelligentTake;
    }

    public LiveData<Boolean> getShowIntelligentTakeEntry() {
        return showIntelligentTakeEntry;
    }

    /**
     * Whether the camera preview is on screen.
     */
    public LiveData<Boolean> isPreviewShown() {
        return previewShown;
    }

    /**
     * Automatic white balance is on when the camera's white balance mode is auto.
     */
    public boolean isAwbEnabled() {
        // False before any preview is bound.
        return cameraSet != null
            && cameraSet.getPreviewWbMode().get() == PreviewWbMode.WbMode.AWB_MODE_AUTO;
    }

    public List<String> getModeItems(Context context) {
        return modeSelector.getModeNames(context);
    }

    /**
     * Whether the lens in use has a flash.
     */
    public LiveData<Boolean> getFlashEnabled() {
        return flash.flashEnabled;
    }

    public LiveData<Location> getLocationData() {
        return lastLocation;
    }

    public void setLocation(Location location) {
        lastLocation.setValue(location);
    }

    /**
     * A newly connected device gets the current mode again.
     */
    public void onDeviceConnected() {
        // Setting the same value still notifies every observer, and that notification is what
        // resends the mode.
        cameraMode.setValue(cameraMode.getValue());
    }

    public void setLongPressing(boolean pressing) {
        longPressing.setValue(pressing);
    }

    public void onTemplateShown() {
        templateShowing.setValue(true);
    }

    public void onTemplateHidden() {
        templateShowing.setValue(false);
    }

    /**
     * Templates count as showing while a template list is open or a template is in use.
     */
    public void updateTemplateState(IntelligentTakeViewModel.ShowTemplateListType action, boolean hasTemplate) {
        // Any other list action, including null, counts as closed, so only hasTemplate can keep
        // templates showing.
        boolean listOpen = action == IntelligentTakeViewModel.ShowTemplateListType.NORMAL
            || action == IntelligentTakeViewModel.ShowTemplateListType.RECOMMEND
            || action == IntelligentTakeViewModel.ShowTemplateListType.BACK;
        templateShowing.setValue(listOpen || hasTemplate);
    }

    public LiveData<Boolean> getStoryReturnData() {
        return storyReturn;
    }

    public void setStoryReturn(boolean back) {
        storyReturn.setValue(back);
    }

    /**
     * Publishes the time-lapse interval and duration again so the delay video picks them up.
     */
    public void refreshDelayVideo() {
        // Setting both values again notifies their observers and, through the mediator sources,
        // recomputes delayGenerateTime.
        delayInterval.setValue(delayInterval.getValue());
        delayTime.setValue(delayTime.getValue());
    }

    public boolean isDelayWaiting() {
        return Boolean.TRUE.equals(prepareDelayVideo.getValue());
    }

    public void setDelayWaiting(boolean waiting) {
        prepareDelayVideo.setValue(waiting);
    }

    /**
     * A recorded story part is shown for review; ending the review marks it done.
     */
    public void setReviewing(boolean review) {
        reviewing.setValue(review);
        // After this call reviewDone is always the inverse of reviewing.
        reviewDone.setValue(!review);
    }

    public boolean isReviewing() {
        return Boolean.TRUE.equals(reviewing.getValue());
    }

    public LiveData<Boolean> getReviewDoneLiveData() {
        return reviewDone;
    }

    public LiveData<Boolean> getIsPrepareDelayVideo() {
        return prepareDelayVideo;
    }

    public LiveData<PanoramaSate> getPanorama() {
        return panoramaState;
    }

    public LiveData<String> getDelayGenerateTime() {
        return delayGenerateTime;
    }

    /**
     * A time-lapse keeps one frame per interval and plays them at 30 fps; an endless one shows
     * its symbol.
     */
    public final void updateDelayGenerateTime() {
        DelayInterval interval = delayInterval.getValue();
        DelayTime time = delayTime.getValue();
        // Nothing is published until both the interval and the duration are set.
        if (interval == null || time == null) {
            return;
        }
        // A negative duration marks an endless time-lapse, which shows its own text instead of a
        // length.
        if (time.getSeconds() < 0) {
            delayGenerateTime.setValue(time.getStr());
            return;
        }
        // Frames are the duration in ms divided by the interval, and playing them at 30 fps
        // divides by 30, with integer truncation at each step: a 600 s duration at a 500 ms
        // interval gives 600000 / 500 = 1200 frames, and 1200 / 30 = 40 s.
        long seconds = time.getSeconds() * 1000L / interval.getMillis() / 30;
        delayGenerateTime.setValue(DisplayUtils.formatTime(seconds));
    }

    /**
     * Clones to take in a panorama clone; none while no gimbal is connected.
     */
    public int calculatePanoramaCloneCount(LiveData<Integer> cloneCount, MutableLiveData<Boolean> connected) {
        // A null LiveData, or a disconnected or unknown connection state, gives 0; so does a
        // missing count.
        if (cloneCount == null || connected == null || !Boolean.TRUE.equals(connected.getValue())) {
            return 0;
        }
        Integer count = cloneCount.getValue();
        return count == null ? 0 : count;
    }

    public LiveData<Boolean> getManualMode() {
        return manualMode;
    }

    /**
     * The AE lock getters return the same manualMode LiveData, so manual exposure is what reports
     * AE as locked.
     */
    public LiveData<Boolean> getAeLockLive() {
        return manualMode;
    }

    public LiveData<Boolean> getAeLockData() {
        return manualMode;
    }

    public LiveData<String> getIsoValue() {
        return isoValue;
    }

    public LiveData<String> getShutterValue() {
        return shutterValue;
    }

    /**
     * Manual turns auto exposure off and applies the stored ISO and shutter; auto turns it back
     * on.
     */
    public void setManualMode(boolean manual) {
        manualMode.setValue(manual);
        // All changes reach the preview in a single applyTo call.
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder()
                .setPreviewAeMode(manual ? PreviewAeMode.AeMode.AE_OFF : PreviewAeMode.AeMode.AE_AUTO);
        // Only stored values are sent and a missing ISO or shutter is left out; a non-integer ISO
        // string throws NumberFormatException.
        if (manual && isoValue.getValue() != null) {
            builder.setPreviewIso(Integer.parseInt(isoValue.getValue()));
        }
        if (manual && shutterValue.getValue() != null) {
            builder.setPreviewSec(toExposureNanos(shutterValue.getValue()));
        }
        // cameraSet must be bound before this runs.
        builder.applyTo(cameraSet);
    }

    /**
     * setIso only stores the value; applyIso sends one to the camera without storing it.
     */
    public void setIso(String iso) {
        isoValue.setValue(iso);
    }

    public void applyIso(String iso) {
        new ParameterInfo.ParameterInfoBuilder().setPreviewIso(Integer.parseInt(iso)).applyTo(cameraSet);
    }

    /**
     * setShutter only stores; applyShutter converts and sends without storing.
     */
    public void setShutter(String shutter) {
        shutterValue.setValue(shutter);
    }

    public void applyShutter(String shutter) {
        new ParameterInfo.ParameterInfoBuilder().setPreviewSec(toExposureNanos(shutter)).applyTo(cameraSet);
    }

    /**
     * Stores the exposure compensation in EV and applies it in the camera's compensation steps.
     */
    public void setEv(String ev) {
        evValue.setValue(ev);
        float step = cameraSet.getPreviewAe().getStepValue();
        // Example: ev 1.0 with a 0.5 EV step gives 2 steps, and -0.7 with a 1/3 EV step rounds
        // -2.1 to -2; a non-positive step sends 0.
        int steps = step > 0 ? Math.round(Float.parseFloat(ev) / step) : 0;
        new ParameterInfo.ParameterInfoBuilder().setPreviewAe(steps).applyTo(cameraSet);
    }

    /**
     * Shutter values read "1/60" or whole seconds; the camera takes the exposure time in
     * nanoseconds.
     */
    public static long toExposureNanos(String shutter) {
        // Example: 1/60 gives 1 / 60 s = 16,666,666 ns after the cast drops the fraction; 2 gives
        // 2,000,000,000 ns.
        int slash = shutter.indexOf('/');
        if (slash < 0) {
            return (long) (Double.parseDouble(shutter) * 1_000_000_000L);
        }
        // Both parts are parsed as doubles, and text that is not a number throws
        // NumberFormatException.
        double seconds = Double.parseDouble(shutter.substring(0, slash))
                / Double.parseDouble(shutter.substring(slash + 1));
        return (long) (seconds * 1_000_000_000L);
    }

    /**
     * Passes each preview size the camera publishes on to LiveData; sizes may come from the camera
     * thread.
     */
    public static class PreviewSizeHolder implements Observable2.Listener<Size> {
        public final MutableLiveData<Size> size = new MutableLiveData<>();

        @Override
        public void onChanged(Size value, int flags) {
            // If sizes arrive faster than the main thread runs, observers see only the latest of
            // them.
            size.postValue(value);
        }

        public LiveData<Size> asLiveData() {
            return size;
        }
    }
}
