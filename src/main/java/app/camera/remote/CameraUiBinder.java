/*
 * Links camera state to the remote-control view model in both directions. Camera, BLE, live and
 * device LiveData are forwarded into RemoteViewModel (held as cameraModel) setters, while
 * RemoteViewModel LiveData drives zoom, BLE writes, showing or hiding the current mode feature,
 * toasts and a connect-confirmation dialog. All observers are registered once, from the
 * constructor, against lifecycleOwner and follow that owner's lifecycle. Three pieces of Rx work
 * are owned here: a timer that clears the remote message, a self-timer countdown and a one-shot
 * poll that applies the preview config; stop disposes all three.
 */
package app.camera.remote;

import android.text.TextUtils;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.filter.LiveViewModel;

import app.camera.params.FpsSizeSetting;

import app.prime.PrimeHelper;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.ui.ConfirmDialog;

import io.reactivex.Observable;

import camera.mode.CameraMode2;

import util.BooleanUtils;
import util.IntUtils;
import util.NumberUtil;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.fenritix.FenriTixViewModel;

import viewmodel.ViewModelUtils;

import app.protocol.DeviceFacade;
import app.protocol.MessageResult;

import app.text.LocalizedStrings;

import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import schedulers.AppSchedulers;

/**
 * Binds the camera view models to the remote control view model and shows the related UI.
 */
public class CameraUiBinder {

    @NonNull
    public final Fragment fragment;
    @NonNull
    public final LifecycleOwner lifecycleOwner;

    @NonNull
    public final CameraViewModel2 cameraUiViewModel;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final LiveViewModel liveViewModel;
    @NonNull
    public final DeviceViewModel deviceViewModel;
    @NonNull
    public final RemoteViewModel cameraModel;
    @NonNull
    public final FenriTixViewModel remoteViewModel;
    @NonNull
    public final CameraViewModel cameraViewModel;

    /**
     * Started by startRemoteCountdown; when it fires it clears remoteMessage, which calls
     * showRemoteDialog with null and dismisses the dialog. It is disposed on every new remote
     * message and in stop.
     */
    public RxTimerHelper.DisposableHolder guideTimer;
    /**
     * Set while a self-timer countdown runs; onComplete nulls it, but cancelSelfTimer only
     * disposes it and leaves the reference in place.
     */
    public RxTimerHelper.DisposableHolder countdownTimer;
    /**
     * Holds the pending tick from startPolling; any earlier one is disposed before replacement, so
     * at most one tick is pending.
     */
    public Disposable pollDisposable;

    public final CameraModeSwitcher modeSwitcher;
    /**
     * Last dialog built by showRemoteDialog; it is dismissed when remoteMessage becomes null or
     * empty and is not cleared afterwards.
     */
    public ConfirmDialog remoteDialog;

    public CameraUiBinder(
            @NonNull Fragment fragment,
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull CameraViewModel cameraViewModel2,
            @NonNull CameraViewModel2 cameraUiViewModel,
            @NonNull BleViewModel bleViewModel,
            @NonNull LiveViewModel liveViewModel,
            @NonNull DeviceViewModel hdmiViewModel) {
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraViewModel = cameraViewModel2;
        this.cameraUiViewModel = cameraUiViewModel;
        this.bleViewModel = bleViewModel;
        this.liveViewModel = liveViewModel;
        this.deviceViewModel = hdmiViewModel;
        // requireActivity throws if the fragment is not attached, so this binder must be built
        // after attachment; both view models are looked up with the activity as owner.
        cameraModel = ViewModelUtils.getViewModel(fragment.requireActivity(), RemoteViewModel.class);
        remoteViewModel = ViewModelUtils.getViewModel(fragment.requireActivity(), FenriTixViewModel.class);
        modeSwitcher = CameraModeSwitcher.getInstance();

        // Runs only here; each call to observeViewModels registers new method-reference observers,
        // so a second call would deliver every change twice.
        observeViewModels();
    }

    /**
     * LiveData delivers the current value, if one is set, to each new observer once the owner is
     * at least STARTED, so the remote model is seeded from camera state as soon as the screen
     * starts.
     */
    public final void observeViewModels() {
        cameraUiViewModel.getRotation().observe(lifecycleOwner, cameraModel::updateRotation);
        cameraViewModel.getCameraModeData().observe(lifecycleOwner, this::onModeChanged);
        cameraUiViewModel.firstRun.observe(lifecycleOwner, this::onRecordingChanged);
        cameraViewModel.flash.getFlashMode().observe(lifecycleOwner, this::onFlashChanged);
        bleViewModel.stateLive.observe(lifecycleOwner, cameraModel::setBleState);
        cameraViewModel.recording.observe(lifecycleOwner, this::onAutoChanged);
        cameraViewModel.isPreviewShown().observe(lifecycleOwner, this::onOpenChanged);
        cameraViewModel.previewSizeHolder.asLiveData().observe(lifecycleOwner, this::onPreviewSizeChanged);
        cameraViewModel.evValue.observe(lifecycleOwner, this::onExposureRangeChanged);
        deviceViewModel.networkEvents.observe(lifecycleOwner, this::onNetworkChanged);
        cameraViewModel.countingDown.observe(lifecycleOwner, this::onShowFlagChanged);
        cameraViewModel.getIntervalLiveData().observe(lifecycleOwner, this::onIntervalUpdated);
        cameraViewModel.getTimeLiveData().observe(lifecycleOwner, this::onDelayChanged);
        deviceViewModel.battery.observe(lifecycleOwner, cameraModel::setBatteryLevel);
        liveViewModel.elapsedLive.observe(lifecycleOwner, this::onLapseIntervalChanged);
        cameraViewModel.recorder.getRecordTime().observe(lifecycleOwner, this::onDurationChanged);
        bleViewModel.valueLive.observe(lifecycleOwner, cameraModel::setBleValue);
        cameraViewModel.followMode.observe(lifecycleOwner, this::onFollowModeChanged);
        cameraModel.getRemoteState().observe(lifecycleOwner, cameraModel::setWifiConnected);
        cameraModel.remoteControlState.observe(lifecycleOwner, this::onRecordingStateChanged);
        cameraModel.remoteEnabled.observe(lifecycleOwner, cameraModel::updateReady);
        cameraModel.selfTimerActive.observe(lifecycleOwner, this::onPauseStateChanged);
        cameraModel.remoteMessage.observe(lifecycleOwner, this::showRemoteDialog);
        cameraModel.remoteZoom.observe(lifecycleOwner, this::onZoomChanged);
        cameraModel.remoteBleValues.observe(lifecycleOwner, this::sendBleValues);
        cameraModel.remoteSetState.observe(lifecycleOwner, this::onSetChanged);
        cameraModel.remoteResult.observe(lifecycleOwner, this::onSettingChanged);
        cameraModel.remoteToast.observe(lifecycleOwner, this::onToastRequested);
    }

    /**
     * firstRun is read at call time and defaults to false when unset, so the remote model always
     * gets a non-null flag with the mode.
     */
    private void onModeChanged(CameraMode cameraMode) {
        boolean first = BooleanUtils.getOrDefault(cameraUiViewModel.firstRun.getValue(), false);
        cameraModel.setMode(cameraMode, first);
    }

    /**
     * Fires on firstRun changes (the parameter name aside); only delay-video modes resend the mode
     * with the new flag, other modes ignore the change.
     */
    private void onRecordingChanged(Boolean isRecording) {
        if (CameraModeUtils.isDelayVideo(cameraViewModel.getCameraMode())) {
            boolean first = BooleanUtils.getOrDefault(cameraUiViewModel.firstRun.getValue(), false);
            cameraModel.setMode(cameraViewModel.getCameraMode(), first);
        }
    }

    /**
     * True applies the preview config to the remote model. False turns off the self-timer flag,
     * resets the config and, only while the fragment is resumed, reapplies the remote state with
     * the current prime status. A null value throws on unboxing.
     */
    private void onRecordingStateChanged(Boolean isRecording) {
        if (isRecording) {
            cameraModel.applyConfig(cameraViewModel.preview);
        } else {
            // setValue calls active observers at once, so onPauseStateChanged(false) runs here and
            // cancels any running countdown before the reset.
            cameraModel.selfTimerActive.setValue(false);
            refreshState();
            if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                boolean remoteEnabled = BooleanUtils.getOrDefault(cameraModel.getRemoteState().getValue(), false);
                cameraModel.applyRemoteState(remoteEnabled, PrimeHelper.isPrimeActive());
            }
        }
    }

    private void onPauseStateChanged(Boolean isPaused) {
        if (isPaused) {
            startSelfTimer();
        } else {
            cancelSelfTimer();
        }
    }

    private void onRemoteOk(DialogFragment dialog) {
        cameraModel.confirmRemote();
    }

    private void onRemoteCancel(DialogFragment dialog) {
        cameraModel.cancelRemote();
    }

    /**
     * Any pending message timer is disposed first, so an older timer cannot clear a newer message.
     * A null or empty message dismisses the current dialog and stops. Otherwise a new dialog is
     * shown and the timer restarts: for a message "X", the dialog opens, the timer fires later,
     * onStopRecordingUi sets the message to null, and this method runs again and dismisses it.
     */
    private void showRemoteDialog(String remote) {
        if (guideTimer != null) {
            guideTimer.dispose();
        }
        if (TextUtils.isEmpty(remote)) {
            if (remoteDialog != null) {
                try {
                    // Dismissal can fail, for example if the dialog was never added; the exception
                    // is printed so clearing the message never crashes the screen.
                    remoteDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // A fresh dialog is built on each non-empty message; one already showing is not dismissed
        // first, only replaced in the field.
        remoteDialog = new ConfirmDialog.Builder(fragment.getContext())
                .setTitle(LocalizedStrings.getFormattedString(fragment.getResources(), ResourceIds.StringIds.camera_remote_connect, remote))
                .setPositiveAction(ResourceIds.StringIds.camera_remote_connect_ok, this::onRemoteOk)
                .setCancelAction(this::onRemoteCancel)
                .setAllowDismiss()
                .setKeepOpenOnPositive()
                .setInputType(cameraUiViewModel.getRotationValue())
                .show(fragment.getChildFragmentManager());
        startRemoteCountdown();
    }

    private void onZoomChanged(Float zoom) {
        cameraUiViewModel.setUserControl(false);
        cameraViewModel.zoom.setZoom(zoom);
    }

    private void onFlashChanged(Integer flash) {
        // Only flash mode 1 counts as enabled; null is treated as 0, so disabled.
        cameraModel.setFlashEnabled(IntUtils.getOrDefault(flash, 0) == 1);
    }

    private void sendBleValues(Integer[] values) {
        // Null arrays and arrays shorter than three are ignored; elements after the third are
        // never sent.
        if (values != null && values.length >= 3) {
            bleViewModel.sendValues(values[0], values[1], values[2]);
        }
    }

    /**
     * Both this handler and onSettingChanged ignore their argument: any emission shows or hides
     * the mode feature, and only when findMode yields one.
     */
    private void onSetChanged(Boolean set) {
        modeSwitcher.findMode().ifPresent(this::showOnFragment);
    }

    private void onSettingChanged(MessageResult result) {
        modeSwitcher.findMode().ifPresent(this::hideOnFragment);
    }

    private void onToastRequested(Integer toast) {
        showToast(cameraUiViewModel.getRotationValue(), toast);
    }

    /**
     * True starts a capture before the state is pushed; the state carries countingDown, which
     * defaults to false. A null value throws on unboxing.
     */
    private void onAutoChanged(Boolean auto) {
        if (auto) {
            cameraModel.startCapture();
        }
        boolean showCard = BooleanUtils.getOrDefault(cameraViewModel.countingDown.getValue(), false);
        cameraModel.setCaptureState(auto, showCard);
    }

    /**
     * Only opening starts polling; closing does nothing here, and the poll is disposed by stop or
     * by the next startPolling.
     */
    private void onOpenChanged(Boolean opened) {
        if (opened) {
            startPolling();
        }
    }

    /**
     * Refreshes only when the size differs from the width and height stored in the remote model;
     * for example 1280x720 against the 1920x1080 stored by startPolling triggers refreshState.
     */
    private void onPreviewSizeChanged(Size size) {
        int width = size.getWidth();
        int height = size.getHeight();
        if (cameraModel.getPreviewWidth() != width || cameraModel.getPreviewHeight() != height) {
            refreshState();
        }
    }

    /**
     * The ev argument is ignored; the current exposure value and range are read from the camera.
     */
    private void onExposureRangeChanged(String ev) {
        // The value and range both come from the preview exposure of cameraSet, so the remote
        // always gets a value together with its bounds.
        cameraModel.setExposureValue(cameraViewModel.cameraSet.getPreviewAe().get());
        Range<Integer> exposureRange = cameraViewModel.cameraSet.getPreviewAe().getRange();
        cameraModel.setExposureRange(exposureRange.getLower(), exposureRange.getUpper());
    }

    private void onNetworkChanged(DeviceViewModel.NetWorkEvent networkEvent) {
        // Network events are ignored while DeviceFacade reports not ready; events other than Wi-Fi
        // connected and disconnected are ignored too.
        if (DeviceFacade.getInstance().isNotReady()) return;
        if (DeviceViewModel.NetWorkEvent.NET_WORK_WIFI_CONNECTED == networkEvent) {
            cameraModel.setWifiConnected(true);
        }
        if (DeviceViewModel.NetWorkEvent.NET_WORK_WIFI_DISCONNECTED == networkEvent) {
            cameraModel.setWifiConnected(false);
        }
    }

    private void onShowFlagChanged(Boolean flag) {
        boolean auto = cameraViewModel.isRecording();
        cameraModel.setCaptureState(auto, flag);
    }

    private void onIntervalUpdated(DelayInterval delayInterval) {
        DelayTime delayTime = cameraViewModel.getDelayTime();
        // Delay interval and delay time are always sent as a pair, each handler reading the other
        // half from the camera model, so the remote never sees a half-updated combination.
        cameraModel.setDelayAndCount(delayInterval, delayTime);
    }

    private void onDelayChanged(DelayTime delayTime) {
        DelayInterval delayInterval = cameraViewModel.getDelayInterval();
        cameraModel.setDelayAndCount(delayInterval, delayTime);
    }

    private void onLapseIntervalChanged(Integer interval) {
        // Seconds to milliseconds; the 1000L operand makes the product a long, so 5 becomes 5000
        // and large values cannot overflow int. A null value throws on unboxing.
        long duration = interval * 1000L;
        cameraModel.setIntervalMillis(duration);
    }

    private void onDurationChanged(Long duration) {
        long realDuration = NumberUtil.toPrimitive(duration);
        // Both the elapsed interval and the record time feed setIntervalMillis, so whichever
        // changed last is what the remote model holds.
        cameraModel.setIntervalMillis(realDuration);
    }

    private void onFollowModeChanged(CaptureFollowMode followMode) {
        cameraModel.setFenriTixState(followMode.mFenriTixState);
    }

    @NonNull
    public RemoteViewModel getCameraViewModel() {
        return cameraModel;
    }

    public boolean isEnabledFlag() {
        return BooleanUtils.getOrDefault(cameraModel.remoteEnabled.getValue(), false);
    }

    public void disableWifi() {
        cameraModel.setWifiConnected(false);
    }

    public void setWifiEnabled(boolean enabled) {
        cameraModel.setWifiConnected(enabled);
    }

    /**
     * The size is fixed at 1920x1080, whatever the actual preview size. Only if the preview is
     * ready is the size stored as the width and height that onPreviewSizeChanged compares against,
     * and a zero-delay timer scheduled on the io scheduler and observed on the main thread calls
     * onTick, which applies the config.
     */
    public final void startPolling() {
        Size size = FpsSizeSetting.SIZE_1920X1080;
        cameraModel.setPreviewSize(size.getWidth(), size.getHeight());
        if (cameraModel.isPreviewReady()) {
            cameraModel.setPreviewWidth(size.getWidth());
            cameraModel.setPreviewHeight(size.getHeight());
            if (pollDisposable != null) pollDisposable.dispose();
            pollDisposable = Observable.timer(0, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::onTick);
        }
    }

    /**
     * A null resource id or an empty resolved string shows nothing; the rotation is passed through
     * to ToastUtils.
     */
    public final void showToast(int rotation, @StringRes Integer result) {
        if (result == null) {
            return;
        }
        String message = LocalizedStrings.getString(fragment.getResources(), result);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.show(message, rotation);
    }

    private void showOnFragment(CameraMode2 setFeature) {
        setFeature.onShow(fragment);
    }

    private void hideOnFragment(CameraMode2 setFeature) {
        setFeature.onHide(fragment);
    }

    private void onTick(Long tick) throws Exception {
        cameraModel.applyConfig(cameraViewModel.preview);
    }

    public void refreshMode() {
        cameraModel.applyConfig(cameraViewModel.preview);
    }

    public final void startRemoteCountdown() {
        // Replaces guideTimer without disposing it here, which relies on showRemoteDialog having
        // disposed the old one; when it fires, remoteMessage is cleared.
        guideTimer = RxTimerHelper.startTimerWithLifecycle(9000L, lifecycleOwner, () -> onStopRecordingUi());
    }

    public final void startSelfTimer() {
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        // Ticks outside 1 to 3 are ignored, so only the last three values update selectedIndex:
        // tick 5 does nothing and tick 2 sets index 2. Errors are dropped without action.
        countdownTimer = RxTimerHelper.startCountdownWithLifecycle(0L, 1000L, 30, lifecycleOwner, new RxTimerHelper.TimerObserver() {
            @Override
            public void onTick(Long aLong) {
                long second = NumberUtil.toPrimitive(aLong);
                if (second > 3 || second <= 0) {
                    return;
                }
                cameraUiViewModel.selectedIndex.setValue((int) second);
            }

            @Override
            public void onComplete() {
                // This setValue runs onPauseStateChanged(false) at once, which disposes this
                // countdown while the field still points to it; the field is nulled only
                // afterwards.
                cameraModel.selfTimerActive.setValue(false);
                cameraModel.remoteEnabled.setValue(true);
                cameraModel.remoteToast.setValue(ResourceIds.StringIds.camera_remote_control_on_auto);
                countdownTimer = null;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public final void cancelSelfTimer() {
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
    }

    private void onStopRecordingUi() {
        cameraModel.remoteMessage.setValue(null);
    }

    public void onGuideFinished() {
        // An unset guide counts as finished, so Wi-Fi is marked connected unless a guide step
        // other than FINISH is active.
        if (CameraGuideData.Guide.FINISH == cameraUiViewModel.guide.getValue() || cameraUiViewModel.guide.getValue() == null) {
            cameraModel.setWifiConnected(true);
        }
    }

    /**
     * Stops polling and the remote timers when the camera screen goes away.
     */
    public void stop() {
        // LiveData observers are not removed here because they follow lifecycleOwner, and
        // remoteDialog is left as it is.
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        if (guideTimer != null) {
            guideTimer.dispose();
        }
        cancelSelfTimer();
    }

    public void refreshState() {
        // resetConfig is used here, while refreshMode and onTick call applyConfig with the same
        // preview.
        cameraModel.resetConfig(cameraViewModel.preview);
    }
}
