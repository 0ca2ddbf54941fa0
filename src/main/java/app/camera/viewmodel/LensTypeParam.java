/*
 * Maps camera facing between the integer codes 0 and 1 and the facade's lens types, and persists
 * the choice in settings. Code 1 maps to FRONT and any other code to WIDE; going the other way, a
 * lens type's mFace field is its code. In dolly-zoom mode, applying always sends WIDE, whatever
 * was requested.
 */
package app.camera.viewmodel;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.data.database.model.CameraParam;
import com.dorratec.camera.parameter.preview.PreviewId;

import app.observable.ListValue;

import camera.setting.DiscreteParam;

import util.IntUtils;

import java.util.List;

import app.camera3.CameraModeUtils;

public class LensTypeParam extends DiscreteParam<PreviewId.LensType, Integer> {
  public LensTypeParam(CameraFacade cameraFacade) {
    super(cameraFacade);
  }

  @Override
  public List<PreviewId.LensType> getRealValues() {
    return cameraSet.getPreviewId().getList();
  }

  @Override
  public ListValue<PreviewId.LensType> getValueSource() {
    return cameraSet.getPreviewId();
  }

  /**
   * 当前摄像头的反值
   */
  public int getOppositeFacing() {
    // Any facing other than 1 gives 1, including a null current value, which reads as 0.
    return getFacing() == 1 ? 0 : 1;
  }

  @Override
  public Integer[] getAllValues() {
    return new Integer[]{0, 1};
  }

  @Override
  public Integer getDeviceValue() {
    return CameraSettings.getLensFacing();
  }

  public int getFacing() {
    // A null current value counts as 0.
    return IntUtils.valueOrDefault(currentValue, 0);
  }

  @Override
  public void applyRealValue(PreviewId.LensType lensType) {
    PreviewId.LensType realValue = lensType;
    CameraMode cameraMode = CameraSettings.getCameraMode();
    if (CameraModeUtils.isDollyZoom(cameraMode)) {
      realValue = PreviewId.LensType.WIDE;
    }

    newBuilder().setPreviewId(realValue).applyTo(cameraSet);
  }

  @Override
  public void applyValue(Integer integer) {
    // Besides the facing setting, the camera param record for that facing and the current mode is
    // loaded, given the new facing and saved, so both stores agree.
    CameraSettings.setLensFacing(integer);
    CameraParam cameraParam =
      CameraSettings.getCameraParam(integer, CameraSettings.getCameraMode());
    cameraParam.setFacing(integer);
    CameraSettings.saveCameraParam(cameraParam);
  }

  @Override
  public Number realToNumber(PreviewId.LensType lensType) {
    return lensType.mFace;
  }

  @Override
  public Integer realToValue(PreviewId.LensType lensType) {
    return lensType.mFace;
  }

  @Override
  public Number valueToNumber(Integer integer) {
    return integer;
  }

  @Override
  public PreviewId.LensType valueToReal(Integer integer) {
    return integer == 1 ? PreviewId.LensType.FRONT : PreviewId.LensType.WIDE;
  }
}
