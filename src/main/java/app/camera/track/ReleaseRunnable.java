/*
 * Rx action that, when run, sets the controller's selfieFollowTimer to null, dropping the
 * controller's reference to that timer.
 */
package app.camera.track;

import io.reactivex.functions.Action;

public final class ReleaseRunnable implements Action {
    public final CameraTrackController controller;

    public ReleaseRunnable(CameraTrackController cameraTrackController) {
        this.controller = cameraTrackController;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        controller.selfieFollowTimer = null;
    }
}
