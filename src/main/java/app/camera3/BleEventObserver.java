/*
 * Ties the gimbal view model's cameraHint LiveData to the overlay: each hint emitted while the
 * lifecycle owner is active is written into the exception hint view. The binding is looked up
 * again for every hint rather than held.
 */
package app.camera3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.camera.ble.BleViewModel;

import app.camera.ui.CameraHint;
import app.databinding.CameraExceptionHintBinding;
import panorama.OverlayController;

/**
 * Shows the gimbal's exception hints (low battery, overheating, axis lock...) in the camera
 * screen's hint layer.
 */
public class BleEventObserver {
    @NonNull
    public final OverlayController overlayController;
    @NonNull
    public final BleViewModel bleViewModel;

    public BleEventObserver(@NonNull LifecycleOwner owner, @NonNull OverlayController overlayController,
                            @NonNull BleViewModel bleViewModel) {
        this.overlayController = overlayController;
        this.bleViewModel = bleViewModel;
        // LiveData observers tied to an owner are called on the main thread and removed when the
        // owner is destroyed.
        bleViewModel.cameraHint.observe(owner, this::onCameraHint);
    }

    private void onCameraHint(CameraHint hint) {
        CameraExceptionHintBinding hintBinding = overlayController.getExceptionHintBinding();
        if (hint == null || hintBinding == null) {
            return;
        }
        hintBinding.exceptionHint.setHint(hint);
    }
}
