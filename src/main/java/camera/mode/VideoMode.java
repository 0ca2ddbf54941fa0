/*
 * Runs video mode. It fetches face-tracking, template and recording-guide view models and shows
 * VideoFragment. The shutter cancels a countdown, stops a running recording or starts a new one
 * through the inherited recordController. The template list is requested again on pause, on show
 * and on each accepted shutter press.
 */
package camera.mode;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;

import app.fenritix.FenriTixViewModel;

import app.camera.track.FaceTrackingViewModel;

public class VideoMode extends CameraMode2 {

    public FenriTixViewModel videoGuide;
    public FaceTrackingViewModel videoViewModel;
    public IntelligentTakeViewModel intelligentViewModel;

    @Override
    public void onPause(Fragment fragment) {
        super.onPause(fragment);
        refreshVideo();
    }

    @Override
    public void onShow(Fragment fragment) {
        super.onShow(fragment);
        refreshVideo();
    }

    @Override
    public void onCapture(Fragment fragment) {
        if (!canCapture()) return;
        refreshVideo();
        // The template refresh comes before the countdown check, so it runs even when the press
        // only cancels the countdown.
        if (camera.isCountingDown()) {
            camera.cancelCountdown();
            return;
        }
        if (camera.isRecording()) {
            stopVideo();
        } else {
            startVideo();
        }
    }

    @Override
    public CameraMode getName() {
        return CameraMode.video;
    }

    @Override
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
        ViewModelProvider provider = new ViewModelProvider(owner);
        videoViewModel = provider.get(FaceTrackingViewModel.class);
        intelligentViewModel = provider.get(IntelligentTakeViewModel.class);
        videoGuide = provider.get(FenriTixViewModel.class);
    }

    @Override
    public void showContent(@NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
        VideoFragment fragment = VideoFragment.newInstance();
        fm.beginTransaction().replace(layoutContainer.getId(), fragment).commit();
    }

    public final void refreshVideo() {
        intelligentViewModel.requestTemplateList();
    }

    public void startVideo() {
        // Recording starts only when the guide view model allows it, with a start delay of 1000
        // after preparation.
        if (!videoGuide.canRecord()) return;
        prepareRecording();
        recordController.setStartDelay(true, 1000);
        recordController.toggleRecording();
    }

    public final void stopVideo() {
        if (isBusy()) return;
        recordController.toggleRecording();
        // && binds tighter than ||, so the flags are set when tracking was requested, or when
        // tracking is on and active. The pair carries true and false.
        if (videoViewModel.isTrackingRequested()
                || videoViewModel.isTracking() && videoViewModel.isTrackingActive()) {
            videoViewModel.flagsLive.setValue(Pair.create(true, false));
        }
    }
}
