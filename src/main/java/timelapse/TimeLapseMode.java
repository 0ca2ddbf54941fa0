package timelapse;

import android.content.Context;

import app.camera4.CameraConfig;
import camera.video.Camera2VideoPreview;

public class TimeLapseMode extends Camera2VideoPreview {

    public TimeLapseMode(Context context, CameraConfig config) {
        super(context, config, false);
        // The time-lapse parameter object is stored both in the retry field and through
        // setParams.
        setParams(retry = new Camera2TimeLapseParameter(this, config));
    }

}
