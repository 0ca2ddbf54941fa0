/*
 * Video recorder for the slow-motion Camera1 wrapper that adds nothing beyond logging a verbose
 * trace when constructed.
 */
package slowmotion;

import app.camera.recorder.Camera1VideoRecorder;
import app.camera4.CameraConfig;
import app.util3.Log2;

public class Camera1SlowMotionParameter extends Camera1VideoRecorder {

    public Camera1SlowMotionParameter(SlowMotionCamera1 camera, CameraConfig cameraConfig) {
        super(camera, cameraConfig);
        Log2.logVerbose("Camera1SlowMotionParameter");
    }

}
