/*
 * Runnable that, when run, sets the held camera view model's ready flag to false.
 */
package camera.guide;

import app.camera3.CameraViewModel2;

public final class ClearReadyTask implements Runnable {

    public final CameraViewModel2 target;

    public ClearReadyTask(CameraViewModel2 cameraUIViewModel) {
        this.target = cameraUIViewModel;
    }

    @Override
    public final void run() {
        this.target.setReady(false);
    }
}
