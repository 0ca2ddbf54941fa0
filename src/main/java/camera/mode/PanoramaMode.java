/*
 * Runs panorama capture. A shutter press either starts a device-driven panorama through
 * BleViewModel or, for non-clone states, takes an ordinary timed photo. During a panorama the view
 * model calls back for frames and for progress counts. Frames are grabbed from the preview,
 * optionally saved to the gallery with their Uri kept in capturedUris. Progress counts drive the
 * panoramaCapture countdown on the UI thread. The option dialog picks a PanoramaSate and switches
 * the preview ratio to match. bindViewModels must run first because it sets bleViewModel and
 * preview.
 */
package camera.mode;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.PanoramaAxes;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CameraModeGuide;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;
import com.dorratec.cama.camera.dialog.PanoramaCloneDialog;
import com.dorratec.cama.camera.dialog.PanoramaHelpFragment;
import com.dorratec.cama.livedata.CountdownLiveData;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;

import app.camera3.CameraModeUtils;
import app.camera3.DisplayUtils;
import util.IntUtils;

public class PanoramaMode extends CameraMode2 {
    /**
     * Countdown shown during a panorama. It is toggled with progress counts and finished when a
     * frame is taken or the run is cancelled.
     */
    public final CountdownLiveData panoramaCapture = new CountdownLiveData();
    /**
     * Gallery Uris of frames saved during a panorama. Callers read them through the read-only view
     * from getUris and reset them with clearUris.
     */
    public final List<Uri> capturedUris = new ArrayList<>();
    public BleViewModel bleViewModel;
    /**
     * The camera preview the frames are taken from.
     */
    public CameraFacade preview;

    @Override
    public void onCapture(Fragment fragment) {
        handleShutter(fragment);
    }

    @Override
    public void onModeOptionClick(Fragment fragment) {
        List<PanoramaSate> panoramaSates = camera.getPanoramaStates();
        ArrayList<Integer> imageResIds = panoramaSates.stream()
                .map(PanoramaSate::getDrawableRes)
                .collect(Collectors.toCollection(ArrayList::new));
        PanoramaSate current = camera.getPanoramaState();
        // The dialog preselects the current state's index, or the last entry when the current
        // state is not in the list, e.g. index 2 for three states.
        CameraChooseDialogFragment selectDialog = CameraChooseDialogFragment.newInstance(
                imageResIds, panoramaSates.contains(current)
                        ? panoramaSates.indexOf(current) : panoramaSates.size() - 1);
        selectDialog.setOnChooseListener(which -> applyPanoramaSate(panoramaSates, which));
        showDialog(fragment.getChildFragmentManager(), selectDialog);
    }

    @Override
    public CameraMode getName() {
        return CameraMode.panorama;
    }

    @Override
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
        bleViewModel = new ViewModelProvider(owner).get(BleViewModel.class);
        preview = camera.cameraSet;
    }

    private void applyPanoramaSate(List<PanoramaSate> states, int which) {
        PanoramaSate state = states.get(which);
        camera.setPanoramaState(state);
        // clone panoramas use 16:9, the others 4:3
        boolean isPanoramaClone = CameraModeUtils.isPanoramaClone(camera.getCameraMode(), state);
        boolean is169 = camera.cameraSetting.isWideRatio();
        if (isPanoramaClone && !is169) {
            camera.cameraSetting.setPreviewSize(new Size(16, 9));
        } else if (!isPanoramaClone && is169) {
            camera.cameraSetting.setPreviewSize(new Size(4, 3));
        }
        CameraModeGuide guide = uiModel.toModeGuide(state);
        uiModel.setModeGuide(guide);
    }

    private void showCloneHint() {
        uiModel.cloneHintVisible.setValue(true);
        uiModel.cloneControlsVisible.setValue(false);
    }

    private void hideCloneHint() {
        uiModel.cloneHintVisible.setValue(false);
        uiModel.cloneControlsVisible.setValue(true);
    }

    public void clearUris() {
        capturedUris.clear();
    }

    public CountdownLiveData getCapture() {
        return panoramaCapture;
    }

    public List<Uri> getUris() {
        return Collections.unmodifiableList(capturedUris);
    }

    /**
     * Frame supplier handed to bleViewModel. The countdown finish is posted with runOnUiThread,
     * and the bitmap is returned whether or not saving is enabled or produced a Uri.
     */
    private Bitmap takePanoramaFrame(Fragment fragment) {
        Logger.log("takePanorama getFrame ");
        fragment.requireActivity().runOnUiThread(panoramaCapture::finish);
        preview.setFrameState(1);
        Bitmap bitmap = DisplayUtils.captureBitmap(preview, 1.0f, 3, true);
        if (camera.isSaveFramesEnabled()) {
            Uri uri = DisplayUtils.saveToGallery(bitmap);
            if (uri != null) {
                capturedUris.add(uri);
            }
        }
        return bitmap;
    }

    private void toggleCountdown(int count) {
        panoramaCapture.toggle(count);
    }

    private void postProgress(Fragment fragment, int count) {
        fragment.requireActivity().runOnUiThread(() -> toggleCountdown(count));
    }

    public void showCloneDialog(Fragment fragment) {
        BaseCommonDialogFragment cloneDialog = new PanoramaCloneDialog();
        // While the clone dialog is shown the hint is hidden and the controls shown; dismissing
        // the dialog reverses both.
        cloneDialog.dismissListener = this::showCloneHint;
        cloneDialog.showListener = this::hideCloneHint;
        cloneDialog.showDialogWithOrientation(fragment.getChildFragmentManager(), uiModel.getRotationValue());
    }

    public final void handleShutter(Fragment fragment) {
        // A press during a running panorama cancels it; while busy but not running the press does
        // nothing. The clone check uses the panorama mode constant, not the camera's current mode.
        if (bleViewModel.isPanoramaRunning()) {
            bleViewModel.cancelPanorama();
            panoramaCapture.finish();
        } else if (!bleViewModel.isPanoramaBusy()) {
            if (CameraModeUtils.isPanoramaClone(CameraMode.panorama, camera.getPanoramaState())) {
                startPanorama(fragment);
            } else {
                useDefaultTime();
            }
        }
    }

    public void startPanorama(Fragment fragment) {
        if (bleViewModel.isPanoramaBusy()) return;
        // Output goes to a newly generated file name under the panorama storage directory. times
        // passes through IntUtils.orDefault with 0, and the camera's running flag is set before
        // the view model starts.
        String dir = StorageUtils.getStorageDir("panorama").getAbsolutePath() + File.separator + DisplayUtils.createFileName();
        PanoramaSate state = camera.getPanoramaState();
        int times = IntUtils.orDefault(camera.getPanoramaTimes().getValue(), 0);
        int axes = PanoramaAxes.modeOf(state);
        camera.setPanoramaRunning(true);
        Logger.log("takePanorama start ");
        bleViewModel.startPanorama(axes, times, dir,
                camera.isSaveFramesEnabled(),
                () -> takePanoramaFrame(fragment),
                c -> postProgress(fragment, c));
    }

    public void showHelp(Fragment fragment) {
        // Help is shown only when checkUnavailable reports false for the current device info.
        if (!bleViewModel.checkUnavailable(bleViewModel.deviceInfo.getValue())) {
            PanoramaHelpFragment.newInstance()
                    .showDialogWithOrientation(fragment.getChildFragmentManager(), uiModel.getRotationValue());
        }
    }

    public final void useDefaultTime() {
        // Fallback for non-clone states: a photo taken with the timer mode's delay.
        int time = camera.getTimerMode().getTime();
        camera.takePhoto(time);
    }
}
