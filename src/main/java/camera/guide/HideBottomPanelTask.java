/*
 * Runnable that, when run, sets the held camera view model's bottom panel to hidden.
 */
package camera.guide;

import app.camera3.CameraViewModel2;

public final class HideBottomPanelTask implements Runnable {
    public final CameraViewModel2 target;

    public HideBottomPanelTask(CameraViewModel2 cameraUIViewModel) {
        this.target = cameraUIViewModel;
    }

    @Override
    public final void run() {
        this.target.setBottomPanelShown(false);
    }
}
