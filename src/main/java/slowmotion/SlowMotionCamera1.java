/*
 * Camera1 recorder that, on construction, attaches a Camera1SlowMotionParameter built from itself
 * and its config.
 */
package slowmotion;

import app.camera.recorder.Camera1Recorder;
import app.camera4.CameraConfig;

public class SlowMotionCamera1 extends Camera1Recorder {

    public SlowMotionCamera1(CameraConfig cameraConfig) {
        super(cameraConfig, false);

        attach(new Camera1SlowMotionParameter(this, cameraConfig));

    }

}
