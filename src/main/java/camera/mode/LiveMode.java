/*
 * Runs the live mode. It obtains LiveViewModel, hands it capture parameters built from the
 * camera's preview set and the camera settings, shows LiveFragment, and forwards shutter presses
 * to the view model's live button handler. Attaching and resuming both return the live stage to
 * its home screen.
 */
package camera.mode;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.camera.viewmodel.PcmRecordParam;
import app.filter.LiveViewModel;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.live.LiveFragment;

import app.camera3.CameraModeUtils;

public class LiveMode extends CameraMode2 {
    public LiveViewModel liveViewModel;

    @Override
    public void onAttach(Fragment fragment) {
        super.onAttach(fragment);
        // This is set after super so the stage resets to NAV_HOME each time the mode attaches;
        // onResume repeats this for returns from the background.
        liveViewModel.getLiveStageLiveData().setValue(LiveViewModel.NAV_HOME);
    }

    @Override
    public void onResume(Fragment fragment) {
        super.onResume(fragment);
        liveViewModel.getLiveStageLiveData().setValue(LiveViewModel.NAV_HOME);
    }

    @Override
    public void onCapture(Fragment fragment) {
        // Guards against presses that arrive before bindViewModels has assigned the view model.
        if (liveViewModel != null) {
            liveViewModel.onLiveButtonClick();
        }
    }

    @Override
    public CameraMode getName() {
        return CameraMode.live;
    }

    @Override
    public void onHide(Fragment fragment) {
        // stays visible while the live mode is still preparing
        if (CameraModeUtils.isLive(camera.getCameraMode()) && liveViewModel.isPreparingMode()) {
            return;
        }
        // The base hide runs only when the camera is not in live mode or preparation has ended.
        super.onHide(fragment);
    }

    @Override
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
        liveViewModel = new ViewModelProvider(owner).get(LiveViewModel.class);
        // Gives the live view model the capture handler and preview of the camera's bound preview.
        liveViewModel.setUseCases(new PcmRecordParam(camera.cameraSet), camera.cameraSetting);
    }

    @Override
    public void showContent(@NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
        LiveFragment fragment = LiveFragment.newInstance();
        fm.beginTransaction().replace(layoutContainer.getId(), fragment).commit();
    }
}
