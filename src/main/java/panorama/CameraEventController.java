package panorama;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.StabilizerListenerHub;

import app.camera.photo.CameraEventCodes;
import app.camera.remote.RemoteViewModel;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import camera.CameraEvent;

/**
 * Camera events the gimbal sends (shutter, record start and stop, pause, focus) carried out on the
 * camera screen while it is shown.
 */
public class CameraEventController implements Stabilizer.CameraListener, DefaultLifecycleObserver {
    @NonNull
    public final Fragment fragment;
    @NonNull
    public final CameraViewModel cameraViewModel;
    @NonNull
    public final CameraViewModel2 uiViewModel;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final RemoteViewModel remoteViewModel;
    @NonNull
    public final OverlayController overlayController;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CameraEventController(@NonNull Fragment fragment, @NonNull LifecycleOwner owner,
                                 @NonNull CameraViewModel cameraViewModel, @NonNull CameraViewModel2 uiViewModel,
                                 @NonNull BleViewModel bleViewModel, @NonNull RemoteViewModel remoteViewModel,
                                 @NonNull OverlayController overlayController) {
        this.fragment = fragment;
        this.cameraViewModel = cameraViewModel;
        this.uiViewModel = uiViewModel;
        this.bleViewModel = bleViewModel;
        this.remoteViewModel = remoteViewModel;
        this.overlayController = overlayController;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        StabilizerListenerHub.getInstance().cameraListeners.add(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        StabilizerListenerHub.getInstance().cameraListeners.remove(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Events come on the gimbal's thread and are handled on the main thread.
     */
    @Override
    public void onCameraEvent(CameraEvent event) {
        handler.post(() -> handleEvent(event.code));
    }

    public final void handleEvent(int code) {
        if (!fragment.isResumed()) {
            return;
        }
        switch (code) {
            case CameraEventCodes.EVENT_CAPTURE:
                pressShutter();
                break;
            case CameraEventCodes.EVENT_START:
                if (!cameraViewModel.isRecording()) {
                    pressShutter();
                }
                break;
            case CameraEventCodes.EVENT_STOP:
                if (cameraViewModel.isRecording()) {
                    pressShutter();
                }
                break;
            case CameraEventCodes.EVENT_PAUSE:
                if (cameraViewModel.cameraSet != null && cameraViewModel.isRecording()) {
                    cameraViewModel.cameraSet.pauseRecord();
                }
                break;
            case CameraEventCodes.EVENT_RESUME:
                if (cameraViewModel.cameraSet != null && cameraViewModel.isRecording()) {
                    cameraViewModel.cameraSet.resumeRecord();
                }
                break;
            case CameraEventCodes.EVENT_FOCUS:
                if (cameraViewModel.focus != null) {
                    cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
                }
                break;
            default:
                break;
        }
    }

    public final void pressShutter() {
        uiViewModel.triggerDismiss();
        CameraModeSwitcher.getInstance().findMode().ifPresent(mode -> mode.onCapture(fragment));
    }
}
