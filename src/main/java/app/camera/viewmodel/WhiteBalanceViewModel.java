/*
 * Links the white balance stored in the saved CameraParam for the current lens facing and camera
 * mode to the camera's preview WB mode. Values are indices 0 to 4; valueToReal turns an index into
 * a WbMode through PreviewWbMode.fromIndex, and realToValue reads the mode's value field back.
 */
package app.camera.viewmodel;

import static util.IntUtils.valueOrDefault;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.data.database.model.CameraParam;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.PreviewWbMode.WbMode;

import app.observable.ListValue;

import camera.setting.DiscreteParam;

import java.util.List;

/**
 * 白平衡
 */
public class WhiteBalanceViewModel extends DiscreteParam<WbMode, Integer> {

    public WhiteBalanceViewModel(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @Override
    public List<WbMode> getRealValues() {
        return cameraSet.getPreviewWbMode().getList();
    }

    @Override
    public ListValue<WbMode> getValueSource() {
        return cameraSet.getPreviewWbMode();
    }

    @Override
    public Integer[] getAllValues() {
        return new Integer[]{0, 1, 2, 3, 4};
    }

    @Override
    public Integer getDeviceValue() {
        if (cameraSet == null) {
            return null;
        }
        final CameraParam param = CameraSettings.getCameraParam(CameraSettings.getLensFacing(), CameraSettings.getCameraMode());
        // Restores the saved value by selecting it, then returns null instead of a device value;
        // when there is no camera it does neither.
        selectValue(param.getWhiteBalance());
        return null;
    }

    public int getWhiteBalanceValue() {
        // Falls back to 0 when nothing is selected.
        return valueOrDefault(getCurrentValueLive().getValue(), 0);
    }

    @Override
    public void applyRealValue(WbMode wbMode) {
        newBuilder().setPreviewWbMode(wbMode)
                .applyTo(cameraSet);
    }

    @Override
    public void applyValue(Integer newValue) {
        final CameraParam param = CameraSettings.getCameraParam(CameraSettings.getLensFacing(), CameraSettings.getCameraMode());
        // Saves the choice into the param for the current lens facing and mode; the camera itself
        // is updated through applyRealValue.
        param.setWhiteBalance(newValue);
        CameraSettings.saveCameraParam(param);
    }

    @Override
    public Number realToNumber(WbMode value) {
        return value.value;
    }

    @Override
    public Integer realToValue(WbMode value) {
        return value.value;
    }

    @Override
    public Number valueToNumber(Integer value) {
        return value;
    }

    @Override
    public WbMode valueToReal(Integer value) {
        return PreviewWbMode.fromIndex(value);
    }
}
