/*
 * Time-lapse video parameter that passes its mode and config unchanged to Camera2VideoParameter
 * and logs its creation at verbose level.
 */
package timelapse;

import app.camera4.CameraConfig;
import app.util3.Log2;
import camera.video.Camera2VideoParameter;

public class Camera2TimeLapseParameter extends Camera2VideoParameter {
    public Camera2TimeLapseParameter(TimeLapseMode correspond, CameraConfig config) {
        super(correspond, config);
        Log2.logVerbose("Camera2TimeLapseParameter");
    }
}
