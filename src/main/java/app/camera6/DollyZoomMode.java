/*
 * Dolly zoom video preview that builds its own parameter object, keeps it in retry and installs it
 * with setParams.
 */
package app.camera6;

import android.content.Context;

import app.camera4.CameraConfig;

import camera.video.Camera2VideoPreview;

public class DollyZoomMode extends Camera2VideoPreview {

    public DollyZoomMode(Context context, CameraConfig config) {
        super(context, config, false);

        retry = new Camera2DollyZoomParameter(this, config);
        setParams(retry);

    }
}
