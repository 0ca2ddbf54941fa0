/*
 * A camera session that, when constructed, installs a PreviewSizeSelector built from itself and
 * the given CameraConfig as its camera parameters.
 */
package app.preview;

import android.content.Context;

import app.camera4.CameraConfig;

import camera.CameraSession;

public class PreviewController extends CameraSession {

    public PreviewController(Context context, CameraConfig config) {
        super(context);
        setCameraParams(new PreviewSizeSelector(this, config));
    }
}
