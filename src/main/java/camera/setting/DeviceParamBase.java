/*
 * Adds open/closed tracking to a camera binding. On binding it reads the device's current open
 * flag and subscribes to device status events. Those events map to setOpenState, which calls
 * onOpenStateChanged only when the state really changes. isOpen reads false until a state is
 * known.
 */
package camera.setting;

import androidx.annotation.CallSuper;

import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.device.DeviceStatus;

import util.BooleanUtils;

/**
 * 跟踪相机设备打开状态的参数基类
 */
public abstract class DeviceParamBase extends CameraBinding {
    // 是否打开了设备
    public Boolean openState;

    public DeviceParamBase(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @CallSuper
    @Override
    public void bindCameraSet(CameraFacade cameraSet) {
        if (this.cameraSet == cameraSet) return;
        // openState is set here, before super.bindCameraSet runs, so it is already filled when
        // observeCamera runs in the subclass.
        Boolean opened = cameraSet.getDeviceStatus().isOpened();
        this.openState = opened;
        cameraSet.getDeviceStatus().addListener((type, extras) ->
                onDeviceStatus(type, extras)
        );
        super.bindCameraSet(cameraSet);
    }

    private void onDeviceStatus(DeviceStatus.StatusType type, int errorCode) {
        // Status types not listed here leave the open state untouched.
        switch (type) {
            case DEVICE_OPEN_SUCCEED:
                setOpenState(true);
                break;
            case DEVICE_OPEN_FAILED_HIGH_FPS:
            case DEVICE_OPEN_FAILED_IN_USED:
            case DEVICE_OPEN_FAILED_INNER_ERROR:
            case DEVICE_CLOSE:
                setOpenState(false);
                break;
        }
    }

    /**
     * 设备状态变化之后需要调用
     *
     * @param opened 是否打开了设备
     */
    public final void setOpenState(boolean opened) {
        // openState starts null, so the first call always fires onOpenStateChanged. After that,
        // true followed by true fires only once.
        if (this.openState == null || this.openState != opened) {
            this.openState = opened;
            onOpenStateChanged(opened);
        }
    }

    /**
     * 设备打开状态变化时回调
     */
    public void onOpenStateChanged(boolean opened) {
    }

    // 是否打开相机设备
    public boolean isOpen() {
        return BooleanUtils.orDefault(openState, false);
    }
}
