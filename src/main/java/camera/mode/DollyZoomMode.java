/*
 * Runs the dolly-zoom capture mode. It fetches the zoom, face-tracking and gesture view models
 * from one owner, places DollyZoomFragment in the content container, and drives recording through
 * the inherited recordController. A shutter press either starts a recording over a selected screen
 * rectangle or stops the running one and opens a combine dialog with the recorded video.
 * bindViewModels must run before any capture or dialog method touches the view models.
 */
package camera.mode;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.HitchcockCombineFragment;
import com.dorratec.cama.camera.dialog.HitchcockHelpFragment;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.utils.BackgroundTaskRunner;

import app.camera.track.FaceTrackingViewModel;
import app.camera.track.GestureViewModel;

public class DollyZoomMode extends CameraMode2 {
    public FaceTrackingViewModel cameraViewModel;
    public DynamicZoomViewModel zoomViewModel;
    public GestureViewModel guideViewModel;

    @Override
    public void onCapture(Fragment fragment) {
        // Shutter presses are ignored while a background task runs or canCapture refuses. After
        // either branch the guide is hidden, even when startRectVideo bails out for a missing
        // rectangle.
        if (BackgroundTaskRunner.isRunning()) return;
        if (!canCapture()) return;
        if (camera.isRecording()) {
            showCombineDialog(fragment.getChildFragmentManager());
        } else {
            startRectVideo();
        }
        zoomViewModel.setGuideVisible(false);
    }

    @Override
    public CameraMode getName() {
        return CameraMode.dolly_zoom;
    }

    @Override
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
        ViewModelProvider provider = new ViewModelProvider(owner);
        zoomViewModel = provider.get(DynamicZoomViewModel.class);
        cameraViewModel = provider.get(FaceTrackingViewModel.class);
        guideViewModel = provider.get(GestureViewModel.class);
    }

    @Override
    public void showContent(@NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
        DollyZoomFragment fragment = DollyZoomFragment.newInstance();
        fm.beginTransaction().replace(layoutContainer.getId(), fragment).commit();
    }

    public void showHelpVideo(Fragment fragment) {
        // The help dialog gets index 0 during the combine step and 1 otherwise.
        HitchcockHelpFragment.newInstance(zoomViewModel.isCombineStep() ? 0 : 1).showDialog(fragment.getChildFragmentManager());
    }

    public final void startRectVideo() {
        // Recording needs a selected rectangle. Without one only a toast appears and no view-model
        // state changes.
        if (!zoomViewModel.hasSelectedRect()) {
            camera.showToast(R.string.please_select_rect_on_screen_before_video);
            return;
        }
        zoomViewModel.setRecording(true);
        // Progress resets to 0 before recording is prepared, then the controller toggles with a
        // start delay of 1000.
        zoomViewModel.zoomProgress.postValue(0);
        prepareRecording();
        recordController.setStartDelay(true, 1000);
        recordController.toggleRecording();
    }

    public final void showCombineDialog(FragmentManager manager) {
        if (isBusy()) return;
        // The recording is toggled off before the recorded video is fetched for the dialog. Zoom
        // is then stopped, reset and its progress zeroed so the next take starts from the
        // beginning. The flags pair carries true and the inverse of gesture control.
        recordController.toggleRecording();
        cameraViewModel.flagsLive.setValue(Pair.create(true, !guideViewModel.isGestureControl()));
        zoomViewModel.setZooming(false);
        zoomViewModel.stopZoom();
        zoomViewModel.resetZoom();
        zoomViewModel.zoomProgress.postValue(0);
        HitchcockCombineFragment fragment = HitchcockCombineFragment.newInstance(recordController.getRecordedVideo());
        fragment.showDialog(manager);
    }
}
