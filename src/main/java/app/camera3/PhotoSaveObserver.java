/*
 * Saves each captured photo's bytes, publishes the saved URI, and restarts capture after a status
 * change in still-photo mode. The constructor registers both LiveData observers at once, so each
 * instance observes from construction, and save failures are only logged.
 */
package app.camera3;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import app.camera.track.CameraTrackController;

import app.observable.ByteData;

public class PhotoSaveObserver {
  @NonNull
  public final LifecycleOwner owner;
  @NonNull
  public final CameraTrackController cameraTrack;
  @NonNull
  public final CameraViewModel cameraViewModel;
  @NonNull
  public final CameraViewModel2 cameraUIViewModel;

  public PhotoSaveObserver(@NonNull LifecycleOwner owner,
                           @NonNull CameraTrackController cameraTrack,
                           @NonNull CameraViewModel cameraViewModel,
                           @NonNull CameraViewModel2 cameraUIViewModel) {
    this.owner = owner;
    this.cameraTrack = cameraTrack;
    this.cameraViewModel = cameraViewModel;
    this.cameraUIViewModel = cameraUIViewModel;
    init();
  }

  /**
   * logImageError declares Exception, so any throwable it raises is rethrown unchecked through
   * sneakyThrow instead of being wrapped.
   */
  public static void onImageSaveError(Throwable throwable) {
    try {
      logImageError(throwable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void init() {
    observeAll();
  }

  public final void observeAll() {
    cameraViewModel.getStatus()
      .observe(owner, this::onSaveStatus);
    cameraViewModel.imageCapture.getImageData()
      .observe(owner, this::onImageSaveEvent);
  }

  private void onSaveStatus(Integer status) {
    if (!CameraModeUtils.isStillPhoto(cameraViewModel.getCameraMode())) {
      return;
    }
    switch (status) {
      case -2:
        // Status -2 in still-photo mode restarts image capture and then resets tracking with the
        // flags true and false.
        cameraViewModel.imageCapture.restart();
        cameraTrack.resetTrack(true, false);
        break;
    }
  }

  private void onImageSaveEvent(ByteData buffer) {
    // Each image event starts its own save. The returned Disposable is only logged, not stored.
    Disposable imageSaver = DisplayUtils.saveImage(buffer.getData())
      .subscribe(this::onImageSaved, PhotoSaveObserver::logImageError);
    Logger.debug("imageSaver isDisposed =%s", imageSaver.isDisposed());
  }

  private void onImageSaved(@Nullable Uri uri) throws Exception {
    // A null URI leaves the previously saved URI in place.
    if (uri != null) {
      cameraUIViewModel.setSavedUri(uri.toString());
    }
  }

  public static void logImageError(Throwable throwable) throws Exception {
    Logger.error(throwable, "ImageSaver");
  }

  // Rethrows a checked throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
