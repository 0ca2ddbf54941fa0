/*
 * Keeps the video UI in step with the recorder. It starts video on one camera status, formats the
 * running record time, and reacts to capture errors and stops. The constructor registers all three
 * LiveData observers immediately. Every handler returns early unless the current camera mode is a
 * video mode, so the shared status stream can also serve other mode observers.
 */
package app.camera3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.camera.data.CaptureState;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.ResourceIds.StringIds;

import camera.mode.VideoMode;

import util.BooleanUtils;
import util.NumberUtil;

public class RecordingObserver {
  @NonNull
  public final LifecycleOwner owner;
  @NonNull
  public final CameraViewModel cameraViewModel;
  @NonNull
  public final CameraViewModel2 cameraUIViewModel;

  public RecordingObserver(@NonNull LifecycleOwner owner,
                           @NonNull CameraViewModel cameraViewModel,
                           @NonNull CameraViewModel2 cameraUIViewModel) {
    this.owner = owner;
    this.cameraViewModel = cameraViewModel;
    this.cameraUIViewModel = cameraUIViewModel;
    init();
  }

  public final void init() {
    observeAll();
  }

  public final void observeAll() {
    cameraViewModel.getStatus()
      .observe(owner, this::onStatusChanged);

    cameraViewModel.recorder.getRecordTime()
      .observe(owner, this::onRecordTime);

    cameraViewModel.recorder.getCaptureState()
      .observe(owner, this::onCaptureState);
  }

  private void onStatusChanged(Integer status) {
    if (!CameraModeUtils.isVideo(cameraViewModel.getCameraMode())) {
      return;
    }
    switch (status) {
      // Status -4 starts video through the switcher's VideoMode, if one exists.
      case -4:
        CameraModeSwitcher.getInstance().getVideoMode()
          .ifPresent(VideoMode::startVideo);
        break;
    }
  }

  private void onRecordTime(Long time) {
    if (!CameraModeUtils.isVideo(cameraViewModel.getCameraMode())) {
      return;
    }
    // Milliseconds are truncated to whole seconds before formatting; 65400 gives 65.
    long sec = NumberUtil.toLong(time) / 1000;
    cameraUIViewModel.recordTime.setValue(DisplayUtils.formatTime(sec));
  }

  private void onCaptureState(CaptureState captureState) {
    if (captureState == null || !CameraModeUtils.isVideo(cameraViewModel.getCameraMode())) {
      return;
    }
    switch (captureState) {
      case CAPTURING_ERROR:
        // With too little free space, the memory toast replaces the failure message and nothing
        // else is shown.
        if (!checkMemory()) {
          return;
        }
        // A null HDR value counts as off, so the plain failure toast is shown.
        boolean hdrVideoEnable = BooleanUtils.getOrDefault(cameraViewModel.hdrVideo.getEnabled()
          .getValue(), false);
        if (hdrVideoEnable) {
          cameraUIViewModel.setHdrErrorVisible(true);
        } else {
          cameraViewModel.showToast(StringIds.recording_failed);
        }
        break;
      case STOP_CAPTURE:
        if (cameraViewModel.recorder.hasOutput()) {
          // The result is ignored here: the call only shows the low-memory toast, and the output
          // path is published either way.
          checkMemory();
          cameraUIViewModel.setSavedUri(cameraViewModel.recorder.getOutputPath());
        }
        break;
      default:
        break;
    }
  }

  public final boolean checkMemory() {
    // Uses the recorder's free-space check with 500. On failure it shows the memory toast and
    // returns false, so callers can skip their own error message.
    if (!cameraViewModel.recorder.hasFreeSpace(500)) {
      cameraViewModel.showToast(StringIds.camera_memory_not_enough);
      return false;
    }
    return true;
  }
}
