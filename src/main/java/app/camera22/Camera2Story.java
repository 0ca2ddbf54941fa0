/*
 * Builds a video preview whose parameter object is a Camera2StoryParameter: the superclass
 * constructor runs first, then the new parameter object is stored in the inherited retry field and
 * passed to setParams.
 */
package app.camera22;

import android.content.Context;

import app.camera4.CameraConfig;
import camera.video.Camera2VideoPreview;

public class Camera2Story extends Camera2VideoPreview {

    public Camera2Story(Context context, CameraConfig cameraConfig) {
        super(context, cameraConfig, false);
        retry = new Camera2StoryParameter(
                this, cameraConfig);
        setParams(retry);
    }
}
