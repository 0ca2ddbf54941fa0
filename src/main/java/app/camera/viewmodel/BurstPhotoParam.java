/*
 * Runs burst capture on the camera facade and exposes its progress as LiveData. Photos reach
 * onPhotoData only after observeCamera has subscribed it, and that same call sets an interval of
 * 100 and a cap of MAX_SHOTS. startBurst and stopBurst flip the shooting flag and reset the
 * counter to 0. While shooting, each photo raises the counter, and the burst stops at the cap.
 */
package app.camera.viewmodel;

import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;

import util.BooleanUtils;
import util.IntUtils;

import app.livedata.LiveDataUpdater;

import camera.setting.CameraBinding;

import app.observable.ByteData;

import logging.Logger;

public class BurstPhotoParam extends CameraBinding {

  public final MutableLiveData<ByteData> photoResultData = new MutableLiveData<>();
  public final MutableLiveData<Integer> burstCount = new MutableLiveData<>(0);
  public final MutableLiveData<Boolean> shooting = new MutableLiveData<>();
  public static final int MAX_SHOTS = 50;

  public BurstPhotoParam(CameraFacade cameraFacade) {
    super(cameraFacade);
  }

  private void onPhotoData(ByteData data, int orientation) {
    if (isShooting()) {
      // A null count reads as 0. The 50th photo of a burst makes shots 50 and ends it.
      int shots = IntUtils.valueOrDefault(burstCount.getValue(), 0) + 1;
      LiveDataUpdater.postValueOnMain(burstCount, shots);
      // Equality rather than a range check, so the stop fires once, on the photo that reaches the
      // cap.
      if (shots == MAX_SHOTS) {
        stopBurst();
      }
    }
    // Every photo is published, whether or not a burst is running.
    LiveDataUpdater.setValueOnMain(photoResultData, data);
  }

  @Override
  public void observeCamera(CameraFacade cameraFacade) {
    cameraSet.getPhotoData().addListener(this::onPhotoData);
    newBuilder().setPhotoInterval(100)
      .setPhotoMaxCount(MAX_SHOTS)
      .applyTo(cameraSet);
  }

  public MutableLiveData<Integer> getBurstCount() {
    return burstCount;
  }

  public MutableLiveData<Boolean> getShootingState() {
    return shooting;
  }

  public Size getPhotoSize() {
    return cameraSet.getPhotoSize().get();
  }

  public MutableLiveData<ByteData> getPhotoResult() {
    return photoResultData;
  }

  public boolean isShooting() {
    return BooleanUtils.valueOrDefault(shooting.getValue(), false);
  }

  public void startBurst() {
    if (!isShooting()) {
      LiveDataUpdater.postValueOnMain(shooting, true);
      Logger.info("开始连拍...");
      LiveDataUpdater.postValueIfChanged(burstCount, 0);
      // Also set directly, because isShooting reads the LiveData value and must see true at once.
      shooting.setValue(true);
      cameraSet.startBurstCapture();
    }
  }

  public void stopBurst() {
    if (isShooting()) {
      Logger.info("结束连拍...");
      LiveDataUpdater.postValueOnMain(shooting, false);
      LiveDataUpdater.postValueIfChanged(burstCount, 0);
      cameraSet.stopBurstCapture();
    }
  }

  public void cancelBurst() {
    // Cancels and clears the shooting flag, also directly so that a new burst can start at once.
    LiveDataUpdater.postValueOnMain(shooting, false);
    shooting.setValue(false);
    cameraSet.cancelBurstCapture();
  }
}
