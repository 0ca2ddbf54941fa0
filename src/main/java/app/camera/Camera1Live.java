/*
 * Builds a recorder from the config with false as the second argument and attaches a LiveParameter
 * made from the same config.
 */
package app.camera;

import app.camera.recorder.Camera1Recorder;
import app.camera4.CameraConfig;

/**
 * Live
 */
public class Camera1Live extends Camera1Recorder  {

    public Camera1Live(CameraConfig config) {
        super(config, false);
        LiveParameter parameter = new LiveParameter(this, config);
        attach(parameter);
    }
}
