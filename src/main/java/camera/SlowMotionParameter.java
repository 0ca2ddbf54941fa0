/*
 * Video parameter set for the slow-motion camera; it adds nothing to its base class except a
 * verbose log line on construction.
 */
package camera;

import app.camera4.CameraConfig;

import app.util3.Log2;

import camera.video.Camera2VideoParameter;

public class SlowMotionParameter extends Camera2VideoParameter {

  public SlowMotionParameter(SlowMotionCamera slowMotionCamera, CameraConfig cameraConfig) {
    super(slowMotionCamera, cameraConfig);
    Log2.logVerbose("Camera2SlowMotionParameter");
  }
}
