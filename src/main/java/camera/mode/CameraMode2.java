/*
 * Supplies the behaviour every camera mode shares. initContent binds the view models before it
 * shows content, so subclass hooks can rely on camera and uiModel already being set. Subclasses
 * route the shutter through canCapture, isBusy and the nested RecordController, which starts
 * recording at once or after a main-thread delay and stops it on a later press. Dialog requests
 * are dropped once the fragment manager has saved state, and onDestroy cancels a start that is
 * still waiting.
 */
package camera.mode;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.album.AlbumActivity;
import com.dorratec.cama.camera.data.CountDownTime;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.CameraSetDialogFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;

import app.camera.remote.RemoteViewModel;
import app.camera3.CameraModeUtils;
import mode.ModeHandler;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

/**
 * Base of the camera modes: holds the shared camera and UI view models, starts and stops
 * recording for the mode, and gives the subclasses hooks to bind their own view models and show
 * their content. The lifecycle callbacks do nothing unless a mode overrides them.
 */
public abstract class CameraMode2 implements CameraModeCallbacks, ModeHandler {
    public CameraViewModel camera;
    public CameraViewModel2 uiModel;
    public RecordController recordController;

    @Override
    public void initContent(@NonNull ViewModelStoreOwner owner, @NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
        // Order matters: showContent may use the view models that bindPanels has just set.
        bindPanels(owner, fm);
        showContent(fm, layoutContainer);
    }

    @Override
    public void bindPanels(@NonNull ViewModelStoreOwner owner, @NonNull FragmentManager fm) {
        // The shared view models come from the owner, so every mode bound to the same owner gets
        // the same instances; the RecordController is new on each bind.
        ViewModelProvider provider = new ViewModelProvider(owner);
        camera = provider.get(CameraViewModel.class);
        uiModel = provider.get(CameraViewModel2.class);
        recordController = new RecordController(camera, uiModel);
        // Runs last, so subclass code sees camera, uiModel and recordController already set.
        bindViewModels(owner);
    }

    /**
     * Hook for the view models a mode needs besides the shared ones.
     */
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
    }

    /**
     * Hook that puts the mode's own fragment into the container.
     */
    public void showContent(@NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
    }

    /**
     * The shutter is taken only while the camera and the link to it are ready.
     */
    public boolean canCapture() {
        // Returns false before bindPanels has run, so a shutter press on an unbound mode is
        // ignored.
        return camera != null && uiModel != null && uiModel.canStartCapture();
    }

    /**
     * Busy while a delayed start is pending, so a second press can't stop a take that hasn't begun.
     */
    public boolean isBusy() {
        return recordController != null && recordController.isStartPending();
    }

    /**
     * Ends a running countdown before a take starts.
     */
    public void prepareRecording() {
        // Uses camera without a null check, so bindPanels must have run first.
        if (camera.isCountingDown()) {
            camera.cancelCountdown();
        }
    }

    public void showDialog(FragmentManager fm, DialogFragment dialog) {
        // Showing a dialog after the state is saved would throw on commit, so the request is
        // dropped silently instead.
        if (fm.isStateSaved()) {
            return;
        }
        // The class's simple name is used as the tag, so each dialog type has its own tag.
        dialog.show(fm, dialog.getClass().getSimpleName());
    }

    /**
     * Dialogs of the camera screen turn with the screen's rotation.
     */
    public void showRotatedDialog(Fragment fragment, BaseCommonDialogFragment dialog) {
        FragmentManager fm = fragment.getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        // Reads the rotation from uiModel, so this also needs bindPanels to have run.
        dialog.showDialogWithOrientation(fm, uiModel.getRotationValue());
    }

    public void openAlbum(Fragment fragment) {
        AlbumActivity.start(fragment.requireActivity());
    }

    /**
     * Turns to the other lens; not while a take runs.
     */
    public void switchCamera(Fragment fragment) {
        if (camera.isRecording()) {
            return;
        }
        // From the back lens this selects index 1; from any other index it returns to the back
        // lens.
        int lens = camera.lens.getLensIndex();
        camera.lens.setLensIndex(lens == CameraModeUtils.LENS_BACK ? 1 : CameraModeUtils.LENS_BACK);
    }

    public void openSettings(Fragment fragment) {
        showRotatedDialog(fragment, MoreSetDialogFragment.newInstance());
    }

    public void openShootParams(Fragment fragment) {
        showRotatedDialog(fragment, CameraSetDialogFragment.newInstance());
    }

    public void openBeauty(Fragment fragment) {
        showRotatedDialog(fragment, BeautyDialogFragment.newInstance());
    }

    public void openBluetooth(Fragment fragment) {
        showDialog(fragment.getChildFragmentManager(), new BluetoothDeviceDialog());
    }

    /**
     * Steps the photo countdown on to the next time, from the longest back to off.
     */
    public void openCountdown(Fragment fragment) {
        CountDownTime[] times = CountDownTime.values();
        // Steps by ordinal and wraps around: with four values, ordinal 3 gives (3+1)%4 = 0, the
        // first value.
        camera.setCountDownTime(times[(camera.getTimerMode().ordinal() + 1) % times.length]);
    }

    public void switchRemoteControl(Fragment fragment) {
        RemoteViewModel remote = new ViewModelProvider(fragment.requireActivity()).get(RemoteViewModel.class);
        // A null remote state counts as off, so the first toggle turns remote control on.
        remote.setRemoteOn(!Boolean.TRUE.equals(remote.getRemoteState().getValue()));
    }

    /**
     * A running take is stopped before the screen closes.
     */
    @Override
    public void goHome(Fragment fragment) {
        if (camera.isRecording()) {
            camera.stopRecording();
        }
        // Finishes through the activity's exit transition when one is set.
        ActivityCompat.finishAfterTransition(fragment.requireActivity());
    }

    @Override
    public void onCreate(Fragment fragment) {
    }

    @Override
    public void onAttach(Fragment fragment) {
    }

    @Override
    public void onStart(Fragment fragment) {
    }

    @Override
    public void onResume(Fragment fragment) {
    }

    @Override
    public void onShow(Fragment fragment) {
    }

    @Override
    public void onHide(Fragment fragment) {
    }

    @Override
    public void onModeOptionClick(Fragment fragment) {
    }

    @Override
    public void onPause(Fragment fragment) {
    }

    @Override
    public void onStop(Fragment fragment) {
    }

    @Override
    public void onDetach(Fragment fragment) {
    }

    @Override
    public void onDestroy(Fragment fragment) {
        // recordController is null when the mode was never bound; otherwise a start still waiting
        // on the handler would fire after the screen is gone.
        if (recordController != null) {
            recordController.cancelStart();
        }
    }

    /**
     * Starts and stops the camera's recording for a mode; a start may wait a set delay first.
     */
    public static class RecordController {
        public final CameraViewModel camera;
        public final CameraViewModel2 uiModel;
        /**
         * Bound to the main looper, so a delayed start runs on the main thread whichever thread
         * scheduled it.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public boolean delayEnabled;
        public int delayMillis;
        /**
         * Non-null exactly while a delayed start is queued; it is also the token removeCallbacks
         * needs to cancel that start.
         */
        public Runnable pendingStart;

        public RecordController(CameraViewModel camera, CameraViewModel2 uiModel) {
            this.camera = camera;
            this.uiModel = uiModel;
        }

        /**
         * The path of the last saved take.
         */
        public String getRecordedVideo() {
            // Reads uiModel's savedUri at call time.
            return uiModel.savedUri.getValue();
        }

        public void setStartDelay(boolean enabled, int millis) {
            delayEnabled = enabled;
            delayMillis = millis;
        }

        public boolean isStartPending() {
            return pendingStart != null;
        }

        public void toggleRecording() {
            // A running take is stopped at once; the delay applies only to starting.
            if (camera.isRecording()) {
                camera.stopRecording();
                return;
            }
            // A press during the delay is ignored rather than queuing a second start.
            if (pendingStart != null) {
                return;
            }
            // With the delay turned off, or with zero or a negative value, recording starts at
            // once; setStartDelay(true, 0) behaves like no delay.
            if (!delayEnabled || delayMillis <= 0) {
                camera.startRecording();
                return;
            }
            pendingStart = () -> {
                // Cleared before starting, so isStartPending reads false as soon as recording
                // begins.
                pendingStart = null;
                camera.startRecording();
            };
            handler.postDelayed(pendingStart, delayMillis);
        }

        public void cancelStart() {
            if (pendingStart != null) {
                // Removing by this same Runnable instance cancels only this start.
                handler.removeCallbacks(pendingStart);
                pendingStart = null;
            }
        }
    }
}
