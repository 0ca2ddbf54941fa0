/*
 * Keeps a local record of camera and phone state for a remote link and sends each change as a
 * notification while a device is connected. Every setter goes through dispatchStateChange. It
 * first applies a change lambda to the shared object returned by getState(). It then applies the
 * same lambda to a fresh CameraControl, so only the fields that changed are sent on getPath().
 * Most setters compare with the stored value and return early when nothing changed, so repeated
 * calls send nothing. Time-lapse methods work out composed durations and send them only in the
 * matching phone mode; otherwise they just update local state.
 */
package app.camera.remote;

import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import util.BooleanUtils;
import util.FloatUtil;
import util.IntUtils;

import io.Accessory;
import io.CameraControl;

import java.util.List;

import app.protocol.DeviceFacade;

import com.dorratec.common.AppContextProvider;
import com.dorratec.common.util.Devices;

import logging.Logger;

import remote.DelegatingRemoteInfo;
import remote.RemoteInfo;

/**
 * Wraps the RemoteInfo given to the constructor; getState() and getPath(), used throughout, are
 * inherited, so every setter reads and writes the state object the base class exposes.
 */
public class RemoteStateNotifier extends DelegatingRemoteInfo {

    /**
     * Marker stored as a time-lapse param when an interval or capture duration is not positive; a
     * composed duration derived from such an input is set to this marker too.
     */
    public static final long INVALID_VALUE = -1L;

    public RemoteStateNotifier(RemoteInfo remoteInfo) {
        super(remoteInfo);
    }

    /**
     * Same as dispatchStateChange with noNotify false, so the push happens whenever a device is
     * connected.
     */
    public final void dispatchState(Consumer<CameraControl> fun) {
        dispatchStateChange(fun, false);
    }

    // 先更新本地状态; 已连接且未静默时, 再单独推送变化的参数
    public final void dispatchStateChange(Consumer<CameraControl> fun, boolean noNotify) {
        // Local state is updated even when disconnected or silenced, so later equality checks in
        // the setters see the new value.
        fun.accept(getState());
        if (DeviceFacade.getInstance().isConnected() && !noNotify) {
            // The lambda runs twice, once on the stored state and once here, so it should only set
            // fields; anything else it does would happen twice.
            CameraControl newInfo = new CameraControl();
            fun.accept(newInfo);
            Logger.log("notifyStateInfo setAndNotify 主动通知有变化的参数, info:%s, noNotify: %s", newInfo, noNotify);
            DeviceFacade.getInstance().sendNotification(getPath(), newInfo);
        }
    }

    public void setCameraLensList(List<String> lens) {
        // A null or empty list is ignored: neither local state nor the remote changes.
        if (lens != null && lens.size() > 0) {
            Logger.log("notifyStateInfo setCameraLensList:%s", lens);
            dispatchState(currentInfo -> currentInfo.setCameraLensList(lens));
        }
    }

    public void setCameraDirection(String lens) {
        Logger.log("notifyStateInfo setCameraDirection:%s", lens);
        dispatchState(currentInfo -> currentInfo.setCameraDirection(lens));
    }

    public void setCameraFacing(boolean isFront) {
        // Maps the boolean to the direction strings "Front" and "Back" and reuses the direction
        // setter's dispatch.
        setCameraDirection(isFront ? "Front" : "Back");
    }

    public void setCameraMf(float value) {
        // An unset stored value counts as 0.0f, so a first call with 0.0f sends nothing; the
        // comparison is exact float equality.
        if (FloatUtil.orDefault(getState().getCameraCurrentMf(), 0.0f) == value) {
            return;
        }
        Logger.log("notifyStateInfo setCameraCurrentMf:%s", value);
        dispatchState(currentInfo -> currentInfo.setCameraCurrentMf(value));
    }

    public void setCameraZoom(float zoom) {
        // Same exact-equality early return as the Mf setter, with an unset zoom treated as 0.0f.
        if (FloatUtil.orDefault(getState().getCameraCurrentZoom(), 0.0f) == zoom) {
            return;
        }
        Logger.log("notifyStateInfo setCameraCurrentZoom:%s", zoom);
        dispatchState(currentInfo -> currentInfo.setCameraCurrentZoom(zoom));
    }

    public void setCameraZoomRange(float min, float max) {
        // No equality check here, so every call updates state and may notify.
        dispatchState(currentInfo -> currentInfo.setZoomRange(min, max));
    }

    // 仅更新本地状态，不推送
    public void applyZoomRange(float min, float max) {
        // Writes both bound setters on the stored state and never notifies, even when connected.
        getState().setCameraZoomBounds(min, max);
        getState().setZoomBounds(min, max);
    }

    /** This phone's id, the one the remote names when this phone holds control. */
    public final String getLocalDeviceId() {
        return Devices.getDeviceId(AppContextProvider.appContext);
    }

    public void setControlDevice(boolean control) {
        // Without a stabilizer the method returns before touching local state as well.
        Accessory stabilizer = DeviceFacade.getInstance().getStabilizer();
        if (stabilizer == null) {
            return; // 没有stabilizer时不推送
        }
        final String targetDevice;
        // true names this phone as the controller; false hands control to the stabilizer's own id.
        if (control) {
            targetDevice = getLocalDeviceId();
        } else {
            targetDevice = stabilizer.getDeviceId();
        }
        Logger.log("notifyStateInfo setControlDevice:" + control + "," + targetDevice);
        dispatchState(currentInfo -> currentInfo.setControlDevice(targetDevice));
    }

    public void setRecordBeginTime(long time) {
        // Records only when the mode is not "Smart" and the stored capture state is "Captureing";
        // in any other state the time is dropped, not kept for later.
        if (!"Smart".equals(getState().getPhoneMode())) {
            if ("Captureing".equals(getState().getPhoneCaptureState())) {
                Logger.log("notifyStateInfo setRecordBeginTime%s", time);
                dispatchState(currentInfo -> currentInfo.setRecordBeginTime(time));
            }
        }
    }

    public void setExposure(float value) {
        if (FloatUtil.orDefault(getState().getExposure(), 0.0f) == value) {
            return;
        }
        Logger.log("notifyStateInfo setExposure:%s", value);
        dispatchState(currentInfo -> currentInfo.setExposure(value));
    }

    public void setExposurePoint(@FloatRange(from = 0.0f, to = 1.0f) float pointX,
                                 @FloatRange(from = 0.0f, to = 1.0f) float pointY,
                                 String lockMode) {
        Logger.log("notifyStateInfo setExposurePoint:%s/%s, lock:%s", pointX, pointY, lockMode);
        dispatchState(currentInfo -> currentInfo.setExposurePoint(pointX, pointY, lockMode));
    }

    public void setExposureRange(float lower, float higher) {
        Logger.log("notifyStateInfo setExposureRange:%s~%s", lower, higher);
        dispatchState(currentInfo -> currentInfo.setExposureRange(lower, higher));
    }

    public void setFocusPoint(@FloatRange(from = 0.0f, to = 1.0f) float pointX,
                              @FloatRange(from = 0.0f, to = 1.0f) float pointY,
                              String lockMode) {
        Logger.log("notifyStateInfo setFocusPoint:%s/%s, lock:%s", pointX, pointY, lockMode);
        dispatchState(currentInfo -> currentInfo.setFocusPoint(pointX, pointY, lockMode));
    }

    public void setFenriTixState(String value) {
        Logger.log("notifyStateInfo setFenriTixState:%s", value);
        dispatchState(currentInfo -> currentInfo.setFenriTixState(value));
    }

    /**
     * 推送手机电量
     */
    public void setPhoneBattery(Pair<Boolean, Integer> battery) {
        // Null pair fields default to not charging and 0 percent.
        boolean isCharging = BooleanUtils.orDefault(battery.first, false);
        int batteryPercent = IntUtils.orDefault(battery.second, 0);
        //都不为空并且相同 不推送
        if (getState().getPhoneBattery() != null && getState().getPhoneBattery().first == isCharging
                && getState().getPhoneBattery().second == batteryPercent) {
            return;
        }
        Logger.log("notifyStateInfo setPhoneBattery:" + isCharging + " " + batteryPercent);
        dispatchState(currentInfo -> currentInfo.setPhoneBattery(isCharging, batteryPercent));
    }

    /**
     * 推送手机拍摄状态
     */
    public void setPhoneCaptureState(boolean recording, boolean countingDown) {
        // Only recording picks the state string; the countdown flag does not affect it.
        final String captureState = recording ? "Captureing" : "Normal";
        // A null or empty stored state never counts as equal, so the first report is always sent.
        if (!TextUtils.isEmpty(getState().getPhoneCaptureState()) && captureState.equals(getState().getPhoneCaptureState())) {
            // 状态不变，无须推送
            return;
        }
        Logger.log("notifyStateInfo setPhoneCaptureState:" + captureState + ", recording = " + recording);
        dispatchState(currentInfo -> currentInfo.setPhoneCaptureState(captureState));
    }

    public void setPhoneMode(String remoteMode) {
        // remoteMode must be non-null because equals is called on it.
        if (remoteMode.equals(getState().getPhoneMode())) {
            // 模式不变，无须推送
            return;
        }
        Logger.log("notifyStateInfo setPhoneMode:" + remoteMode);
        dispatchState(currentInfo -> currentInfo.setPhoneMode(remoteMode));
    }

    public void setPhoneOrientation(String orientation) {
        // orientation must be non-null for the same reason; an unchanged value returns early.
        if (orientation.equals(getState().getPhoneOrientation())) {
            // 方向不变，无须推送
            return;
        }
        Logger.log("notifyStateInfo setPhoneOrientation:%s", orientation);
        dispatchState(currentInfo -> currentInfo.setPhoneOrientation(orientation));
    }

    public void setVideoTransResolution(int width, int height) {
        // [width, height] 已经有了, 不需要再推送
        if (getState().getVideoTransResolution() != null && getState().getVideoTransResolution().getWidth() == width
                && getState().getVideoTransResolution().getHeight() == height) {
            return;
        }
        Logger.log("notifyStateInfo setVideoTransResolution:" + width + " * " + height);
        dispatchState(currentInfo -> currentInfo.setVideoTransResolution(width, height));
    }

    public void setSportMultipleCurrent(long time, int sportMultiple) {
        // Integer division runs before the multiply: time 30000 and sportMultiple 10 give 3000 *
        // 1000 = 3000000, while time 25 and sportMultiple 10 give 2 * 1000 = 2000.
        long sportMultipleCompose = (time / sportMultiple) * 1000L;
        Logger.log("notifyStateInfo TimeLapse setSportMultipleCurrent:" + sportMultipleCompose);
        // 非 HyperLapse 模式下只更新本地, 不推送
        dispatchStateChange(currentInfo -> currentInfo.putTimeLapseParam("compoundDurationRealTime", sportMultipleCompose),
                !"HyperLapse".equals(getState().getPhoneMode()));
    }

    public void notifyTimeLapseParams(long interval, long time, int frameRate) {
        // A non-positive frame rate leaves state untouched and sends nothing.
        if (frameRate <= 0) {
            return;
        }
        // Non-positive interval and time are normalised to INVALID_VALUE before the composed
        // duration is worked out.
        if (interval <= 0) {
            interval = INVALID_VALUE;
        }
        if (time <= 0) {
            time = INVALID_VALUE;
        }

        // Example: interval 2, time 600, frameRate 30 gives 600 / 2 = 300, 300 / 30 = 10, 10 *
        // 1000 = 10000; with interval 0 it becomes -1, and the composed value is also -1.
        final long initIntervalValue = interval, initCaptureDurationValue = time;
        // 合成时长 = 拍摄时长 / 间隔 / 帧率 * 1000
        final long initComposerDurationValue = INVALID_VALUE == initIntervalValue || INVALID_VALUE == initCaptureDurationValue ?
                INVALID_VALUE : initCaptureDurationValue / initIntervalValue / frameRate * 1000;

        Logger.log("notifyStateInfo setTimeLapseParams:" + initIntervalValue + " " + initCaptureDurationValue + " " + initComposerDurationValue);
        // 非延时摄影模式下只更新本地, 不推送
        dispatchStateChange(currentInfo -> {
                    currentInfo.putTimeLapseParam("interval", initIntervalValue);
                    currentInfo.putTimeLapseParam("captureDuration", initCaptureDurationValue);
                    currentInfo.putTimeLapseParam("compoundDuration", initComposerDurationValue);
                },
                !"TimeLapse".equals(getState().getPhoneMode()) && !"TimeLapsePath".equals(getState().getPhoneMode()));
    }

    public void notifyTimeLapseCompose(long time, int frameRate) {
        if (getState().getTimeLapseParams().isEmpty()) { // 没有延时参数
            return;
        }
        // Reads the interval that notifyTimeLapseParams stored under "interval".
        long timeLapseInterval = getState().getTimeLapseParams().get("interval");

        // A zero interval or frame rate would divide by zero in the formula below, so the method
        // returns first.
        if (0 == timeLapseInterval || 0 == frameRate) {
            return;
        }
        if (time < 0) { // 无效时间
            return;
        }

        // Example: time 900, interval 3, frameRate 30 gives 900 / 3 = 300, 300 / 30 = 10, 10 *
        // 1000 = 10000; integer division truncates at each step.
        long timeLapseComposeValue = time / timeLapseInterval / frameRate * 1000;
        Logger.log("notifyStateInfo setTimeLapseCurrentCompose:" + timeLapseInterval + " " + timeLapseComposeValue);
        // 非延时摄影模式下只更新本地, 不推送
        dispatchStateChange(currentInfo -> currentInfo.putTimeLapseParam("compoundDurationRealTime", timeLapseComposeValue),
                !"TimeLapse".equals(getState().getPhoneMode())
                        && !"TimeLapsePath".equals(getState().getPhoneMode()));
    }

    // 重置录制时间
    public void resetRecordTime() {
        // Goes through setRecordBeginTime, so the reset takes effect only under the same mode and
        // capture-state conditions.
        setRecordBeginTime(0);
    }

    /**
     * 推送云台电量
     */
    public void setStabilizerBattery(Pair<Boolean, Integer> battery) {
        // Null pair fields default to not charging and 0 percent, matching the phone battery
        // setter.
        boolean isCharging = BooleanUtils.orDefault(battery.first, false);
        int batteryPercent = IntUtils.orDefault(battery.second, 0);
        //都不为空并且相同 不推送
        if (getState().getStabilizerBattery() != null && getState().getStabilizerBattery().first == isCharging
                && getState().getStabilizerBattery().second == batteryPercent) {
            return;
        }
        Logger.log("notifyStateInfo setStabilizerBattery:" + isCharging + batteryPercent);
        dispatchState(currentInfo -> currentInfo.setStabilizerBattery(isCharging, batteryPercent));
    }

    public void setStabilizerState(boolean state) {
        // No equality check, so every call updates state and may notify, even when the state is
        // unchanged.
        final String stabilizerState = state ? "CanSendData" : "NoConnection";
        Logger.log("notifyStateInfo setStabilizerState:%s", stabilizerState);
        dispatchState(currentInfo -> currentInfo.setStabilizerState(stabilizerState));
    }
}
