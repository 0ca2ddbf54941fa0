/*
 * Builds on Camera1Recorder, passing false to its constructor, and attaches one
 * Camera1DollyZoomParameter created with this group as its parent.
 */
package app.camera.dolly;

import app.camera.recorder.Camera1Recorder;

import app.camera4.CameraConfig;

public class DollyZoomParameterGroup extends Camera1Recorder {

    public DollyZoomParameterGroup(CameraConfig mConfig) {
        super(mConfig, false);
        attach(new Camera1DollyZoomParameter(this, mConfig));
    }

}
