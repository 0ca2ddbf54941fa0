/*
 * Maps the flash setting between integer UI codes, the facade's FlashType list and stored
 * settings. The codes offered depend on camera mode, lens and the beauty state. The LiveData built
 * in the constructor reruns onBeautyChanged whenever the beauty LiveData changes, and a refresh
 * follows only when the beauty value actually flipped. Pausing saves the current code and selects
 * 0, and resuming reselects the saved code. flashTorchForAf forces the torch briefly and restores
 * the earlier code from a timer.
 */
package app.camera.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.livedata.LiveDataHelper;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.common.util.RxTimerHelper;

import app.observable.ListValue;

import app.parameter.ParameterInfo;

import camera.setting.DiscreteParam;

import util.BooleanUtils;
import util.IntUtils;

import java.util.List;

import logging.Logger;

import app.camera3.CameraModeUtils;

public class FlashParam extends DiscreteParam<PreviewFlash.FlashType, Integer> {

  /**
   * Code held across a pause: written by onPauseChanged(true) and reapplied by
   * onPauseChanged(false).
   */
  public int savedFlash;
  /**
   * Latest pause state. While it is true, flashTorchForAf returns without doing anything.
   */
  public boolean paused2;
  /**
   * The combiner given here always yields null. Its effect is running onBeautyChanged on each
   * beauty change.
   */
  public final LiveData<List<Integer>> flashOptions;
  /**
   * Last seen beauty state, starting false. When it is true, still-photo mode offers only codes 0
   * and 3.
   */
  public boolean beautyOn;

  public FlashParam(CameraFacade cameraFacade, @NonNull LiveData<Boolean> beautyLive) {
    super(cameraFacade);
    flashOptions = LiveDataHelper.combineWithInit(null,
      () -> onBeautyChanged(beautyLive), beautyLive);
  }

  private void restoreFlash(int flash) {
    selectValue(flash);
  }

  private List onBeautyChanged(LiveData<Boolean> beautyLive) {
    // 美颜的状态变了,才需要更新闪光灯
    if (beautyOn != BooleanUtils.valueOrDefault(beautyLive.getValue(), false)) {
      // A null beauty value reads as false, so from the initial false state a null never causes a
      // refresh.
      beautyOn = BooleanUtils.valueOrDefault(beautyLive.getValue(), false);
      refreshState();
    }
    return null;
  }

  @Override
  public void onPauseChanged(boolean paused) {
    this.paused2 = paused;
    if (paused) {
      // A null current value is saved as 0.
      savedFlash = IntUtils.valueOrDefault(currentValue, 0);
      selectValue(0);
      Logger.info("进入暂停状态, %s", savedFlash);
    } else {
      Logger.info("恢复状态");
      selectValue(savedFlash);
    }
  }

  @Override
  @Nullable
  public List<PreviewFlash.FlashType> getRealValues() {
    return cameraSet.getPreviewFlash().getList();
  }

  @Override
  public ListValue<PreviewFlash.FlashType> getValueSource() {
    return cameraSet.getPreviewFlash();
  }

  public void flashTorchForAf(boolean completeOnAF) {
    // 暂停状态下不执行闪光灯测光
    if (paused2) return;
    // Captured before switching, so the timer restores the earlier code and not the torch code 3.
    final int currentFlash = getCurrentFlashValue();
    setCurrentValue(3);
    ParameterInfo.ParameterInfoBuilder builder = newBuilder();
    if (completeOnAF) {
      // Auto AF, when requested, goes out in the same builder application as the torch.
      builder.setPreviewAfMode(PreviewAfMode.AfMode.AF_AUTO);
    }
    builder.setPreviewFlash(PreviewFlash.FlashType.FLASH_TORCH).applyTo(cameraSet);
    // 恢复
    RxTimerHelper.startTimer(100L,
      () -> restoreFlash(currentFlash)
    );
  }

  @Override
  public Integer[] getAllValues() {
    // If isBackLensOutsideStory passes: still photo without beauty offers 0, 2, 1, 3, and other
    // cases offer 0 and 3. Otherwise only 0 is offered.
    if (CameraModeUtils.isBackLensOutsideStory(CameraSettings.getCameraMode(),
      CameraSettings.getLensFacing())) {
      if (CameraModeUtils.isStillPhoto(CameraSettings.getCameraMode()) && !beautyOn) {
        return new Integer[]{0, 2, 1, 3};
      } else {
        return new Integer[]{0, 3};
      }
    } else {
      return new Integer[]{0};
    }
  }

  @Override
  public Integer getDeviceValue() {
    return CameraSettings.getFlashMode();
  }

  public int getCurrentFlashValue() {
    return IntUtils.valueOrDefault(getCurrentValueLive().getValue(), 0);
  }

  @Override
  public Integer findValueByValue(Integer value) {
    // A code the device does not list falls back to 0, provided 0 is listed; code 3 always skips
    // this fallback. Example: with supported values [0, 3], the value 2 gives 0.
    if (value != 3 && supportedValues != null
      && !supportedValues.contains(value) && supportedValues.contains(0)) {
      return 0;
    }
    return super.findValueByValue(value);
  }

  @Override
  public void applyRealValue(PreviewFlash.FlashType flashType) {
    newBuilder().setPreviewFlash(flashType).applyTo(cameraSet);
  }

  @Override
  public void applyValue(Integer value) {
    // Persists the code in settings; the device flash itself is set through applyRealValue.
    CameraSettings.setFlashMode(value);
  }

  @Override
  public Number realToNumber(PreviewFlash.FlashType flashType) {
    return flashType.value;
  }

  @Override
  public Integer realToValue(PreviewFlash.FlashType flashType) {
    return flashType.value;
  }

  @Override
  public Number valueToNumber(Integer integer) {
    return integer;
  }

  @Override
  public PreviewFlash.FlashType valueToReal(Integer integer) {
    return PreviewFlash.fromValue(integer);
  }
}
