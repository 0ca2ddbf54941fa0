/*
 * Turns the camera's device-status and preview-status callbacks into three LiveData values:
 * whether the device is open, whether it is previewing, and the latest failure as a CameraState.
 * Listeners are attached in observeCamera. Each failure publishes its state and then clears the
 * matching flag, while unlisted statuses are ignored. Both flags start false, and the failure
 * value stays null until the first error.
 */
package app.camera.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveDataUpdater;
import camera.setting.CameraBinding;

import pellebex.CameraParamLogger;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.CameraState;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.editortemplate.TemplateUtils;

import util.BooleanUtils;

import logging.Logger;

/**
 * 相机管理类
 */
public class CameraStatusViewModel extends CameraBinding {
    public final MutableLiveData<Boolean> deviceOpenLive;
    public final MutableLiveData<Boolean> previewingLive;
    public final MutableLiveData<CameraState> cameraStateLive;

    public CameraStatusViewModel(CameraFacade cameraSet) {
        super(cameraSet);
        this.deviceOpenLive = new MutableLiveData<>(false);
        this.previewingLive = new MutableLiveData<>(false);
        this.cameraStateLive = new MutableLiveData<>();

    }

    private void handleDeviceStatus(CameraFacade cameraSet, DeviceStatus.StatusType status, int mask) {
        Logger.log("call,getDeviceStatus, %s, %s", status, mask);
        // Status is logged for every report before the switch, including reports that are then
        // ignored.
        CameraParamLogger.logDeviceStatus(cameraSet);
        switch (status) {
            case DEVICE_OPEN_SUCCEED:
                setDeviceOpen(true);
                break;
            // The three open failures differ only in the CameraState published; each ends with the
            // device marked closed.
            case DEVICE_OPEN_FAILED_INNER_ERROR:
                LiveDataUpdater.setValueOnMain(cameraStateLive, CameraState.DEVICE_OPEN_FAILED_INNER_ERROR);
                setDeviceOpen(false);
                break;
            case DEVICE_OPEN_FAILED_IN_USED:
                LiveDataUpdater.setValueOnMain(cameraStateLive, CameraState.DEVICE_OPEN_FAILED_IN_USED);
                setDeviceOpen(false);
                break;
            case DEVICE_OPEN_FAILED_HIGH_FPS:
                LiveDataUpdater.setValueOnMain(cameraStateLive, CameraState.DEVICE_OPEN_FAILED_HIGH_FPS);
                setDeviceOpen(false);
                break;
            // A plain close clears the flag without publishing a state, so cameraStateLive keeps
            // its last failure.
            case DEVICE_CLOSE:
                setDeviceOpen(false);
                break;
            default:
                // Ignore other device states
                break;
        }
    }

    /**
     * 预览状态
     */
    private void handlePreviewStatus(CameraFacade cameraSet, PreviewStatus.StatusType status, int mask) {
        Logger.log("call,getPreviewStatus, %s, %s", status, mask);
        CameraParamLogger.logPreviewStatus(cameraSet);
        switch (status) {
            case PREVIEW_INIT:
                //预览初始化失败了
                if (TemplateUtils.isEmpty(cameraSet.getPreviewId().getList())) {
                    LiveDataUpdater.setValueOnMain(cameraStateLive, CameraState.DEVICE_OPEN_FAILED_INNER_ERROR);
                }
                break;
            case PREVIEW_ING:
                CameraParamLogger.logCameraInfo(cameraSet);
                setPreviewing(true);
                break;
            case PREVIEW_STOP:
                setPreviewing(false);
                break;
            // Unlike PREVIEW_STOP, an error also publishes PREVIEW_ERROR before clearing the flag.
            case PREVIEW_ERROR:
                LiveDataUpdater.setValueOnMain(cameraStateLive, CameraState.PREVIEW_ERROR);
                setPreviewing(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        // The lambdas capture the given facade, so each handler logs and queries that same
        // instance.
        cameraSet.getDeviceStatus().addListener((status, mask) -> handleDeviceStatus(cameraSet, status, mask));
        cameraSet.getPreviewStatus().addListener((status, mask) -> handlePreviewStatus(cameraSet, status, mask));
    }

    public LiveData<Boolean> getDeviceOpenLive() {
        return deviceOpenLive;
    }

    public LiveData<CameraState> getCameraStateLive() {
        return cameraStateLive;
    }

    public LiveData<Boolean> getPreviewingLive() {
        return previewingLive;
    }

    public boolean isDeviceOpen() {
        // A null value counts as closed; the same rule holds for isPreviewing.
        return BooleanUtils.valueOrDefault(deviceOpenLive.getValue(), false);
    }

    public boolean isPreviewing() {
        return BooleanUtils.valueOrDefault(previewingLive.getValue(), false);
    }

    public final void setDeviceOpen(boolean open) {
        LiveDataUpdater.setValueIfChanged(deviceOpenLive, open);
    }

    public final void setPreviewing(boolean previewing) {
        LiveDataUpdater.setValueIfChanged(previewingLive, previewing);
    }
}
