/*
 * Camera host that attaches a PhotoCapture built with this host as its owner.
 */
package app.camera.photo2;

import app.camera4.CameraConfig;
import app.camera5.CameraHost;

public class PhotoController extends CameraHost {

    public PhotoController(CameraConfig cameraConfig) {
        super();
        super.attach(new PhotoCapture(this, cameraConfig));
    }
}
