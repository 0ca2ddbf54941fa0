/*
 * Holds LiveData that the camera screen and the remote-control link share. One group mirrors the
 * camera's state for the remote controller, another carries the controller's requests back, and a
 * few switches decide whether remote control is allowed at all. remoteEnabled is derived:
 * updateRemoteEnabled recomputes it whenever the switch or remoteActive changes, so both must be
 * changed through their setters. The preview size lives in plain int fields that observers are not
 * told about, next to the requested size, which does notify. All setValue calls need the main
 * thread.
 */
package app.camera.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.util.Range;
import android.util.Size;

import androidx.core.util.Pair;

import app.camera3.CameraPreviewState;
import app.protocol.MessageResult;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;

/**
 * Camera screen state shared between the activity, its panels and the settings: whether a popup
 * is open, the remote-control switch and whether remote control may act now, and whether the
 * first-use setup has been completed.
 */
public class RemoteViewModel extends ViewModel {
    public final MutableLiveData<Boolean> popupShowing = new MutableLiveData<>(false);
    /**
     * The user's remote-control switch in the general settings.
     */
    public final MutableLiveData<Boolean> remoteState = new MutableLiveData<>(false);
    /**
     * The switch is on and no guide has paused remote control.
     */
    public final MutableLiveData<Boolean> remoteEnabled = new MutableLiveData<>(false);
    /**
     * True while another device controls this camera.
     */
    public final MutableLiveData<Boolean> remoteControlState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> initSetCompleted = new MutableLiveData<>(false);
    /**
     * A plain field, not LiveData; changing it directly skips the recomputation of remoteEnabled
     * that setRemoteActive does.
     */
    public boolean remoteActive = true;

    public LiveData<Boolean> getRemoteState() {
        return remoteState;
    }

    public void setRemoteOn(boolean on) {
        // The switch is stored first because updateRemoteEnabled reads it back from remoteState.
        remoteState.setValue(on);
        updateRemoteEnabled();
    }

    /**
     * Guides pause remote control while they show and resume it when they end.
     */
    public void setRemoteActive(boolean active) {
        remoteActive = active;
        updateRemoteEnabled();
    }

    public void setInitSetCompleted(boolean completed) {
        initSetCompleted.setValue(completed);
    }

    private void updateRemoteEnabled() {
        // Enabled only when both hold, and a null switch value counts as off; remoteActive true
        // with the switch unset gives false.
        remoteEnabled.setValue(remoteActive && Boolean.TRUE.equals(remoteState.getValue()));
    }
    // ---- The camera state the remote controller is told about; CameraUiBinder keeps it current.
    public final MutableLiveData<Integer> rotation = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> bleState = new MutableLiveData<>(false);
    public final MutableLiveData<Pair<Boolean, Integer>> batteryLevel = new MutableLiveData<>();
    public final MutableLiveData<Integer[]> bleValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> wifiConnected = new MutableLiveData<>(false);
    public final MutableLiveData<CameraMode> mode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flashEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> countingDown = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> captureCount = new MutableLiveData<>(0);
    public final MutableLiveData<Float> exposureValue = new MutableLiveData<>(0f);
    public final MutableLiveData<Range<Float>> exposureRange = new MutableLiveData<>();
    public final MutableLiveData<DelayInterval> delayInterval = new MutableLiveData<>();
    public final MutableLiveData<DelayTime> delayTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> delayFrames = new MutableLiveData<>(0);
    public final MutableLiveData<Long> intervalMillis = new MutableLiveData<>(0L);
    public final MutableLiveData<String> fenriTixState = new MutableLiveData<>();
    /**
     * The preview size the camera runs at, and the one asked for before the preview is ready.
     */
    public int previewWidth;
    public int previewHeight;
    public final MutableLiveData<Size> requestedPreviewSize = new MutableLiveData<>();

    // ---- What the remote controller asks of this camera.
    /**
     * The name of a device asking to take control; null when no request is open.
     */
    public final MutableLiveData<String> remoteMessage = new MutableLiveData<>();
    public final MutableLiveData<Float> remoteZoom = new MutableLiveData<>();
    public final MutableLiveData<Integer[]> remoteBleValues = new MutableLiveData<>();
    public final MutableLiveData<Boolean> remoteSetState = new MutableLiveData<>();
    public final MutableLiveData<MessageResult> remoteResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> remoteToast = new MutableLiveData<>();
    /**
     * True while the remote's self timer counts down to taking over.
     */
    public final MutableLiveData<Boolean> selfTimerActive = new MutableLiveData<>(false);

    public void updateRotation(Integer rotation) {
        this.rotation.setValue(rotation);
    }

    public void setBleState(Boolean state) {
        bleState.setValue(state);
    }

    public void setBatteryLevel(Pair<Boolean, Integer> battery) {
        batteryLevel.setValue(battery);
    }

    public void setBleValue(Integer[] values) {
        bleValue.setValue(values);
    }

    public void setWifiConnected(Boolean connected) {
        // A null report becomes false, so observers never receive null here.
        wifiConnected.setValue(Boolean.TRUE.equals(connected));
    }

    /**
     * Remote control becoming unavailable drops any open request to take control.
     */
    public void updateReady(Boolean ready) {
        // Both false and null count as not ready.
        if (!Boolean.TRUE.equals(ready)) {
            remoteMessage.setValue(null);
        }
    }

    public void setMode(CameraMode cameraMode, boolean firstRun) {
        mode.setValue(cameraMode);
    }

    /**
     * Remote control stays on only with prime; without it the switch goes off.
     */
    public void applyRemoteState(boolean remoteOn, boolean prime) {
        // For example, remoteOn true with prime false stores false, and remoteEnabled follows
        // through setRemoteOn.
        setRemoteOn(remoteOn && prime);
    }

    /**
     * The open request is accepted: the requesting device controls this camera.
     */
    public void confirmRemote() {
        // Control is granted before the request is cleared, so an observer reacting to the cleared
        // request already sees remote control on.
        remoteControlState.setValue(true);
        remoteMessage.setValue(null);
    }

    public void cancelRemote() {
        // Declining leaves remoteControlState as it was; only the open request is dropped.
        remoteMessage.setValue(null);
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled.setValue(enabled);
    }

    public void startCapture() {
        Integer count = captureCount.getValue();
        // Each call raises the count, so observers see a new value per capture; an unset value
        // starts at 1.
        captureCount.setValue(count == null ? 1 : count + 1);
    }

    public void setCaptureState(boolean recording, boolean countingDown) {
        this.recording.setValue(recording);
        this.countingDown.setValue(countingDown);
    }

    public void setExposureValue(float value) {
        exposureValue.setValue(value);
    }

    public void setExposureRange(float lower, float upper) {
        // android.util.Range rejects a lower bound above the upper one with an
        // IllegalArgumentException.
        exposureRange.setValue(new Range<>(lower, upper));
    }

    /**
     * A time-lapse keeps one frame per interval; an endless one (negative seconds) has no count.
     */
    public void setDelayAndCount(DelayInterval interval, DelayTime time) {
        delayInterval.setValue(interval);
        delayTime.setValue(time);
        if (interval != null && time != null && time.getSeconds() >= 0) {
            // Seconds become milliseconds in long arithmetic before dividing by the interval: 10 s
            // at a 500 ms interval gives 20 frames.
            delayFrames.setValue((int) (time.getSeconds() * 1000L / interval.getMillis()));
        } else {
            // A missing interval or time also gives 0.
            delayFrames.setValue(0);
        }
    }

    public void setIntervalMillis(long millis) {
        intervalMillis.setValue(millis);
    }

    public void setFenriTixState(String state) {
        fenriTixState.setValue(state);
    }

    public void setPreviewSize(int width, int height) {
        // Only the requested size notifies; the previewWidth and previewHeight fields are set
        // separately, by applyConfig or their setters.
        requestedPreviewSize.setValue(new Size(width, height));
    }

    /**
     * The preview is ready once the camera screen reported its preview size.
     */
    public boolean isPreviewReady() {
        Size size = requestedPreviewSize.getValue();
        // Zero or negative dimensions count as not ready, as does no request yet.
        return size != null && size.getWidth() > 0 && size.getHeight() > 0;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewWidth(int width) {
        previewWidth = width;
    }

    public void setPreviewHeight(int height) {
        previewHeight = height;
    }

    /**
     * The remote is told the camera's current preview size.
     */
    public void applyConfig(CameraPreviewState config) {
        Size size = config.getPreviewSize();
        // A config without a size keeps the previous width and height.
        if (size != null) {
            previewWidth = size.getWidth();
            previewHeight = size.getHeight();
        }
    }

    /**
     * The reported state starts over from the camera's current preview.
     */
    public void resetConfig(CameraPreviewState config) {
        // Zeroing first means a config without a size leaves 0 x 0 rather than the old size.
        previewWidth = 0;
        previewHeight = 0;
        applyConfig(config);
    }
}
