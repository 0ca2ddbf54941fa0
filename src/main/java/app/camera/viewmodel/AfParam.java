/*
 * Bridges the camera facade's preview autofocus value into the range-parameter model. Reads come
 * from the facade's preview AF source, and each write builds a parameter set and applies it to the
 * camera. UI values and real values are the same Floats, except in valueToReal: it reads its input
 * as a signed fraction of the AF range and adds that to the current device value.
 */
package app.camera.viewmodel;

import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.preview.PreviewAfMode.AfMode;
import com.dorratec.camera.parameter.preview.PreviewAfValue;

import app.observable.ObservableValue;
import app.observable.RangeValue;

import camera.setting.RangeParam;

import util.FloatUtil;

public class AfParam extends RangeParam<Float, Float> {
  public AfParam(CameraFacade cameraFacade) {
    super(cameraFacade);
  }

  @Override
  public RangeValue<Float> getValueSource() {
    return cameraSet.getPreviewAf();
  }

  @Override
  public Float[] getAllValues() {
    return new Float[0];
  }

  @Override
  public Float getDeviceValue() {
    return null;
  }

  public AfMode getAfMode() {
    return cameraSet.getPreviewAfMode().get();
  }

  public void setAeAfType(MaskAeAf.AeAfType maskAeAf) {
    newBuilder().setMaskAeAf(maskAeAf).applyTo(cameraSet);
  }

  @Override
  public void applyRealValue(Float afValue) {
    // A null value is sent as 0.
    newBuilder().setPreviewAf(FloatUtil.valueOrDefault(afValue, 0.0F)).applyTo(cameraSet);
  }

  @Override
  public void applyValue(Float aFloat) {

  }

  @Override
  public Number realToNumber(Float realValue) {
    return realValue;
  }

  @Override
  public Float realToValue(Float aFloat) {
    return aFloat;
  }

  @Override
  public Number valueToNumber(Float value) {
    return value;
  }

  @Override
  public Float valueToReal(Float realValue) {
    ObservableValue<AfMode> afMode = cameraSet.getPreviewAfMode();
    PreviewAfValue previewAf = cameraSet.getPreviewAf();
    float deviceValue = 0.0f;
    // When AF is not already off, it is switched off as a side effect and the live AF value
    // becomes the base. When it is already off, the last used value is the base.
    if (afMode.get() != AfMode.AF_OFF) {
      setAfMode(AfMode.AF_OFF);
      deviceValue = previewAf.get();
    } else {
      deviceValue = previewAf.getUsedValue();
    }
    float range = getMax() - getMin();
    // Example: with min 0, max 10 and base 4, input 0.3 gives 7. Input 0.8 gives 12, which is
    // clamped to 10.
    float fValue = realValue * range + deviceValue;
    return Math.min(Math.max(fValue, getMin()), getMax());
  }

  public void setAfMode(AfMode afMode) {
    newBuilder().setPreviewAfMode(afMode).applyTo(cameraSet);
  }
}
