/*
 * Adapts a dialog callback so that any action reported for a dialog fragment starts the electric
 * power timer on the held camera track controller.
 */
package app.camera.track;

import androidx.fragment.app.DialogFragment;

import app.ui.DialogCallback;

public final class DialogDismissListener implements DialogCallback {
    public final CameraTrackController controller;

    public DialogDismissListener(CameraTrackController cameraTrackController) {
        this.controller = cameraTrackController;
    }

    @Override // app.ui.DialogCallback
    public final void onDialogAction(DialogFragment dialogFragment) {
        controller.startElectricPowerTimer();
    }
}
