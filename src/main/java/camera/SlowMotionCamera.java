/*
 * Slow-motion video preview that builds its base with the boolean flag false and then installs a
 * SlowMotionParameter as its parameters.
 */
package camera;

import android.content.Context;

import app.camera4.CameraConfig;

import camera.video.Camera2VideoPreview;

public class SlowMotionCamera extends Camera2VideoPreview {

  public SlowMotionCamera(Context realContext, CameraConfig cameraConfig) {
    super(realContext, cameraConfig, false);
    setParams(retry = new SlowMotionParameter(this, cameraConfig));
  }
}
