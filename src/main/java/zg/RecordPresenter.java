package zg;

import app.camera.params.RecordControl;
import app.camera1.Camera1Base;
import app.camera1.CameraControllerBase;

public class RecordPresenter extends Camera1Base {

    public VideoRecordController recordController;

    @Override
    public void destroy() {
        // Only an active recording is told to stop; setting the status holder to STATE_STOPPING
        // posts stopPreparing before the base teardown runs.
        if (recordController.getRecordStatus().isStart()) {
            recordController.getStatusHolder().set(RecordControl.STATE_STOPPING);
        }
        super.destroy();
    }

    @Override
    public void attach(CameraControllerBase controller) {
        super.attach(controller);
        // The cast requires that this presenter is only attached to a VideoRecordController.
        recordController = (VideoRecordController) controller;
    }
}
