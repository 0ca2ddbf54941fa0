/*
 * Adds nothing to Camera2VideoParameter except a verbose log line on construction; the
 * Camera2Story and its config go straight to the superclass.
 */
package app.camera22;

import app.util3.Log2;
import app.camera4.CameraConfig;
import camera.video.Camera2VideoParameter;

public class Camera2StoryParameter extends Camera2VideoParameter {

    public Camera2StoryParameter(Camera2Story camera, CameraConfig cameraConfig) {
        super(camera, cameraConfig);
        Log2.logVerbose("Camera2StoryParameter");
    }
}
