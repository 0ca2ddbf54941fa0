/*
 * Binds the capture mode between app-level modes and the camera's ModeType through the
 * DiscreteParam conversions. Reads go through getDeviceValue, which takes the mode from
 * CameraSettings, and realToValue, which returns the current value. Writes save the app mode in
 * applyValue and send the device mode in applyRealValue. cameraModes fixes the order used for
 * index lookups, and a separate follow mode lives in its own LiveData. State is refreshed when the
 * camera is observed and whenever preview opens.
 */
package app.camera.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveDataUpdater;
import camera.setting.DiscreteParam;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.camera.parameter.camera.CameraMode;

import util.BooleanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import app.observable.ListValue;

/**
 * 拍摄模式
 */
public class CaptureModeViewModel extends DiscreteParam<CameraMode.ModeType, com.dorratec.cama.camera.data.CameraMode> {
    /**
     * Makes only the first getDeviceValue call pass false to CameraSettings.getCameraMode; every
     * later call passes true.
     */
    public boolean firstLoad = true;
    public final MutableLiveData<CaptureFollowMode> followModeLive;
    /**
     * Order defines positions for getModeAt and indexOfMode; slow_motion is handled by valueToReal
     * but has no position here.
     */
    public static final com.dorratec.cama.camera.data.CameraMode[] cameraModes=new com.dorratec.cama.camera.data.CameraMode[]{
                    com.dorratec.cama.camera.data.CameraMode.story, com.dorratec.cama.camera.data.CameraMode.live, com.dorratec.cama.camera.data.CameraMode.photograph,
                    com.dorratec.cama.camera.data.CameraMode.video, com.dorratec.cama.camera.data.CameraMode.panorama, com.dorratec.cama.camera.data.CameraMode.dolly_zoom,
                    com.dorratec.cama.camera.data.CameraMode.delay_video, com.dorratec.cama.camera.data.CameraMode.sport_delay
            };
    public CaptureModeViewModel(CameraFacade cameraSet) {
        super(cameraSet);
        this.followModeLive = new MutableLiveData<>(CaptureFollowMode.NONE);
    }

    @Override
    public void onPreviewChanged(Boolean open) {
        if (BooleanUtils.valueOrDefault(open, false)) {
            refreshState();
        }
    }

    @Override
    public com.dorratec.cama.camera.data.CameraMode[] getAllValues() {
        // Returns the shared static array itself, not a copy.
        return cameraModes;
    }

    @Override
    public com.dorratec.cama.camera.data.CameraMode getDeviceValue() {
        if (firstLoad) {
            firstLoad = false;
            return CameraSettings.getCameraMode(false);
        }
        return CameraSettings.getCameraMode(true);
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        super.observeCamera(cameraSet);
        // Refreshes after the superclass has attached its observers.
        refreshState();
    }

    public LiveData<CaptureFollowMode> getCaptureFollowModeLive() {
        return followModeLive;
    }

    public com.dorratec.cama.camera.data.CameraMode getCurrentMode() {
        // Falls back to video when no value is set yet.
        return currentValue == null ? com.dorratec.cama.camera.data.CameraMode.video : currentValue;
    }

    @Nullable
    public com.dorratec.cama.camera.data.CameraMode getModeAt(int index) {
        // Out-of-range positions, e.g. -1 or 8, give null instead of throwing.
        if (index < 0 || index >= cameraModes.length) {
            return null;
        }
        return cameraModes[index];
    }

    public int indexOfMode(com.dorratec.cama.camera.data.CameraMode mode) {
        // A linear scan by identity that returns -1 when the mode is absent, e.g. for slow_motion.
        return IntStream.range(0, cameraModes.length)
                .filter(i -> isModeAt(mode, i))
                .findFirst()
                .orElse(-1);
    }

    private boolean isModeAt(com.dorratec.cama.camera.data.CameraMode target, int index) {
        return cameraModes[index] == target;
    }


    @Override
    public void applyRealValue(CameraMode.ModeType realValue) {
        newBuilder().setCameraMode(realValue)
                .applyTo(cameraSet);
    }

    @Override
    public void applyValue(com.dorratec.cama.camera.data.CameraMode value) {
        // Only stores the choice; the camera is sent a mode through applyRealValue.
        CameraSettings.saveCameraMode(value);
    }

    public void setCaptureFollowMode(CaptureFollowMode captureFollowMode) {
        // Posts rather than sets the value, so it may be called off the main thread; the value
        // starts at NONE.
        LiveDataUpdater.postValueIfChanged(followModeLive, captureFollowMode);
    }

    @Override
    public Number realToNumber(CameraMode.ModeType realValue) {
        return realValue.value;
    }

    @Override
    public com.dorratec.cama.camera.data.CameraMode realToValue(CameraMode.ModeType realValue) {
        // The device mode argument is not used: the result is getCurrentMode(), so any report maps
        // back to the current app mode, or to video if none is set.
        return getCurrentMode();
    }

    @Override
    public Number valueToNumber(com.dorratec.cama.camera.data.CameraMode value) {
        return value.getId();
    }

    @Override
    public CameraMode.ModeType valueToReal(com.dorratec.cama.camera.data.CameraMode value) {
        // delay_video and sport_delay both map to MODE_TIME_LAPSE, so the device value cannot tell
        // them apart; modes not listed fall through to MODE_VIDEO.
        switch (value) {
            case slow_motion:
                return CameraMode.ModeType.MODE_SLOW_MOTION;
            case live:
                return CameraMode.ModeType.MODE_LIVE;
            case photograph:
                return CameraMode.ModeType.MODE_PHOTO;
            case panorama:
                return CameraMode.ModeType.MODE_PANORAMIC;
            case delay_video:
            case sport_delay:
                return CameraMode.ModeType.MODE_TIME_LAPSE;
            case story:
                return CameraMode.ModeType.MODE_STORY;
            case dolly_zoom:
                return CameraMode.ModeType.MODE_DOLLY_ZOOM;
            case video:
            default:
                return CameraMode.ModeType.MODE_VIDEO;
        }

    }

    @Override
    public List<CameraMode.ModeType> getRealValues() {
        // Builds a new list of seven device modes on each call; MODE_SLOW_MOTION is not among
        // them.
        List<CameraMode.ModeType> modes=new ArrayList<>();
        modes.add(CameraMode.ModeType.MODE_PHOTO);
        modes.add(CameraMode.ModeType.MODE_VIDEO);
        modes.add(CameraMode.ModeType.MODE_PANORAMIC);
        modes.add(CameraMode.ModeType.MODE_TIME_LAPSE);
        modes.add(CameraMode.ModeType.MODE_LIVE);
        modes.add(CameraMode.ModeType.MODE_STORY);
        modes.add(CameraMode.ModeType.MODE_DOLLY_ZOOM);
        return modes;
    }

    @Override
    public ListValue<CameraMode.ModeType> getValueSource() {
        return cameraSet.getCameraMode();
    }
}
