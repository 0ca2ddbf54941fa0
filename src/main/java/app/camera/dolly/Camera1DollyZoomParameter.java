/*
 * Sets up a Camera1 video recorder for the dolly zoom group, fixes its lens type to wide, and logs
 * its construction.
 */
package app.camera.dolly;

import app.camera.recorder.Camera1VideoRecorder;

import app.camera4.CameraConfig;

import app.util3.Log2;

import com.dorratec.camera.parameter.preview.PreviewId;

public class Camera1DollyZoomParameter extends Camera1VideoRecorder {
    public Camera1DollyZoomParameter(DollyZoomParameterGroup parent, CameraConfig config) {
        super(parent, config);
        getLensType().set(PreviewId.LensType.WIDE);
        Log2.logVerbose("Camera1DollyZoomParameter");
    }
}
