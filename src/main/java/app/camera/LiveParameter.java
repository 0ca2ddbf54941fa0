/*
 * Video recorder tied to a Camera1Live that switches the preview controller off for the length of
 * each recording.
 */
package app.camera;

import app.camera.recorder.Camera1VideoRecorder;
import app.camera4.CameraConfig;
import app.util3.Log2;

/**
 * Live
 */
public class LiveParameter extends Camera1VideoRecorder {
    public LiveParameter(Camera1Live cameraLive, CameraConfig config) {
        super(cameraLive, config);
        Log2.logVerbose("Camera1LiveParameter");
    }

    @Override
    public void onRecordStart() {
        // Preview is disabled before the superclass starts recording and re-enabled only after it
        // has stopped, so preview and recording never run together.
        getPreviewController().setEnabled(false);
        super.onRecordStart();
    }

    @Override
    public void onRecordStop() {
        super.onRecordStop();
        getPreviewController().setEnabled(true);
    }
}
