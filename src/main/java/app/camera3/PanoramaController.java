/*
 * Drives panorama capture on the camera screen by reacting to LiveData from the camera, BLE and
 * reminder view models. start() registers the observers once, after which the BLE panorama state
 * moves through START, SPLICE and END, or CANCEL or ERROR. Along the way the controller switches
 * tracking off, shows a simulated stitching progress from an Rx interval, and finally opens the
 * album after a short delay. The disposable field holds that interval between startTimer and
 * cancelTimer, and the END, CANCEL and ERROR paths all reach stopPanorama for teardown.
 */
package app.camera3;

import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorratec.cama.album.AlbumActivity;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.RxTimerHelper;

import io.reactivex.Observable;

import camera.mode.PanoramaMode;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import app.text.LocalizedStrings;

import app.camera.track.CameraTrackController;

import util.IntUtils;

import schedulers.AppSchedulers;

import ps.Schedulers;

import remind.RemindViewModel;

public class PanoramaController {
  @NonNull
  public final Fragment fragment;
  @NonNull
  public final LifecycleOwner owner;
  @NonNull
  public final CameraTrackController cameraTrack;
  @NonNull
  public final CameraViewModel cameraViewModel;
  @NonNull
  public final CameraViewModel2 cameraUIViewModel;
  @NonNull
  public final BleViewModel bleViewModel;
  @NonNull
  public final RemindViewModel remindViewModel;
  @NonNull
  public final CameraModeSwitcher modeSwitcher;
  /**
   * Holds the progress interval subscription. It is null when no timer runs, which cancelTimer
   * relies on.
   */
  public Disposable disposable;
  /**
   * Guards start so the observers are registered only once; LiveData would otherwise deliver each
   * change to duplicate observers.
   */
  public boolean started;

  public PanoramaController(@NonNull Fragment fragment,
                            @NonNull LifecycleOwner owner,
                            @NonNull CameraTrackController cameraTrack,
                            @NonNull CameraViewModel cameraViewModel,
                            @NonNull CameraViewModel2 cameraUIViewModel,
                            @NonNull BleViewModel bleViewModel,
                            @NonNull RemindViewModel remindViewModel) {
    this.fragment = fragment;
    this.owner = owner;
    this.cameraTrack = cameraTrack;
    this.cameraViewModel = cameraViewModel;
    this.cameraUIViewModel = cameraUIViewModel;
    this.bleViewModel = bleViewModel;
    this.remindViewModel = remindViewModel;
    this.modeSwitcher = CameraModeSwitcher.getInstance();
  }

  /**
   * Deletes every file URI the panorama mode holds by delegating to forEachUri.
   */
  public static void applyToAlbum(PanoramaMode panoramaMode) {
    forEachUri(panoramaMode);
  }

  public void start() {
    if (started) {
      return;
    }
    started = true;
    observeViewModels();
  }

  public final void observeViewModels() {
    // Progress is observed only if a panorama mode exists at the moment of this call.
    modeSwitcher.getPanoramaMode()
      .ifPresent(this::observeProgress);

    cameraViewModel.getStatus()
      .observe(owner, this::handleStatus);

    bleViewModel.recording
      .observe(owner, this::onRecordingChanged);

    bleViewModel.panoramaState
      .observe(owner, this::onPanoramaState);
  }

  private void observeProgress(PanoramaMode panoramaMode) {
    panoramaMode.getCapture()
      .observe(owner, this::updateProgress);
  }

  private void updateProgress(@Nullable Integer progress) {
    int value = IntUtils.getOrDefault(progress, 0);
    // Null, zero or negative progress is skipped, leaving the last shown value in place.
    if (value > 0) {
      cameraUIViewModel.panoramaProgress.setValue(value);
    }
  }

  private void handleStatus(Integer status) {
    // Status -2 is acted on here only in a panorama mode; PhotoSaveObserver handles the same
    // status in still-photo mode.
    if (!CameraModeUtils.isPanorama(cameraViewModel.getCameraMode())) {
      return;
    }
    switch (status) {
      case -2:
        modeSwitcher.getPanoramaMode()
          .ifPresent(this::showAlbum);
        break;
    }

  }

  private void onRecordingChanged(Boolean recording) {
    if (recording) {
      cameraViewModel.startRecording();
    } else {
      // On a stop, camera recording ends only in panorama mode, and the BLE panorama is stopped
      // only while it is still active.
      if (CameraModeUtils.isPanorama(cameraViewModel.getCameraMode())) {
        cameraViewModel.stopRecording();
      }
      if (bleViewModel.isPanoramaActive()) {
        bleViewModel.stopPanorama();
      }
    }
  }

  private void showAlbum(PanoramaMode panoramaMode) {
    panoramaMode.startPanorama(fragment);
  }

  public static void forEachUri(PanoramaMode panoramaMode) {
    panoramaMode.getUris().forEach(FileUtils::delete);
  }

  private void onPanoramaState(BleViewModel.PanoramaState state) {
    switch (state) {
      case START:
        // Tracking must not fight the gimbal's panorama sweep.
        cameraTrack.stopTrackingAndHide();
        // Clears URIs from any earlier run before the new capture starts collecting files.
        modeSwitcher.getPanoramaMode().ifPresent(PanoramaMode::clearUris);
        cameraViewModel.setPanoramaRunning(true);
        cancelTimer();
        break;
      case SPLICE:
        Resources resources = fragment.getResources();
        String text = LocalizedStrings.getString(resources, StringIds.ing_panorama);
        // Shows the stitching reminder with an empty title and the localized text, then starts the
        // simulated progress.
        remindViewModel.show(1, "", text, 0);
        remindViewModel.visible.setValue(true);
        startTimer();
        break;
      case END:
        // Waits 500 ms, scoped to the owner through RxTimerHelper, before tearing down and opening
        // the album.
        RxTimerHelper.runDelayed(500, owner, this::openAlbum);
        break;
      case CANCEL:
        // A cancelled panorama deletes the partial files it had captured.
        modeSwitcher.getPanoramaMode().ifPresent(PanoramaController::forEachUri);
        remindViewModel.visible.setValue(false);
        stopPanorama();
        break;
      case ERROR:
        remindViewModel.visible.setValue(false);
        cameraViewModel.showToast(StringIds.ing_panorama_failed);
        stopPanorama();
        break;
    }
  }

  public final void stopPanorama() {
    // The timer is cancelled first so no tick writes progress after teardown.
    cancelTimer();
    cameraTrack.stopSelfieFollowIfActive();
    cameraViewModel.setPanoramaRunning(false);
  }

  private void openAlbum() {
    stopPanorama();
    Activity activity = fragment.getActivity();
    // Teardown has already run, so a missing or destroyed activity only skips the album launch.
    if (activity == null || activity.isDestroyed()) {
      return;
    }
    // Progress is forced to 100 before the album opens, so the reminder ends full.
    remindViewModel.progress.setValue(100);
    AlbumActivity.start(fragment.requireActivity());
    remindViewModel.visible.setValue(false);
  }

  public final void startTimer() {
    // The first tick comes after 500 ms and then every 1000 ms on a background scheduler. Ticks
    // are delivered on the main thread and disposed automatically with the owner's lifecycle.
    disposable = Observable.interval(500, 1000, TimeUnit.MILLISECONDS, Schedulers.background())
      .observeOn(AppSchedulers.mainThread())
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
      .subscribe(this::advanceProgress);
  }

  // Raises the shown stitching progress by a random step while it is below 75
  private void advanceProgress(Long aLong) throws Exception {
    int progress = remindViewModel.getProgress();
    if (progress < 75) {
      // nextInt(5, 15) yields 5 to 14. From 70 the next value can reach 84, and once progress is
      // 75 or more the ticks change nothing, so the shown progress tops out at 88.
      int next = ThreadLocalRandom.current().nextInt(5, 15);
      remindViewModel.progress.setValue(progress + next);
    }
  }

  public final void cancelTimer() {
    if (disposable != null) {
      disposable.dispose();
      // Nulling the field makes repeated calls no-ops.
      disposable = null;
    }
  }
}
