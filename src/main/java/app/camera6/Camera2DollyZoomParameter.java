/*
 * Video parameters for the dolly zoom mode; the base class gets the mode and config, then a
 * verbose line is logged.
 */
package app.camera6;

import app.camera4.CameraConfig;

import app.util3.Log2;

import camera.video.Camera2VideoParameter;

public class Camera2DollyZoomParameter extends Camera2VideoParameter {

    public Camera2DollyZoomParameter(DollyZoomMode camera, CameraConfig config) {
        super(camera, config);
        Log2.logVerbose("Camera2DollyZoomParameter，set wide id");
    }
}
