/*
 * A presenter that, unless told otherwise, attaches a Camera1VideoRecorder bound to itself and the
 * given CameraConfig when built.
 */
package app.camera.recorder;

import app.camera4.CameraConfig;

import zg.RecordPresenter;

public class Camera1Recorder extends RecordPresenter {

    public Camera1Recorder(CameraConfig cameraConfig) {
        this(cameraConfig, true);
    }

    public Camera1Recorder(CameraConfig cameraConfig, boolean autoAttach){
        super();
        if (autoAttach) {
            attach(new Camera1VideoRecorder(this, cameraConfig));
        }
    }

}
