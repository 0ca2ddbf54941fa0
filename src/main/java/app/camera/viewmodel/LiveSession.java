/*
 * Live-session CameraBinding whose observeCamera override does nothing; the camera facade goes
 * straight to CameraBinding's constructor.
 */
package app.camera.viewmodel;

import com.dorratec.android.CameraFacade;

import camera.setting.CameraBinding;

/**
 * Camera binding for a live session. It only sends settings to the camera and follows no camera
 * value, so there is nothing to observe.
 */
public class LiveSession extends CameraBinding {

    public LiveSession(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
    }
}
