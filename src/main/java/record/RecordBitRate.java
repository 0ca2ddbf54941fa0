package record;

import app.camera.params.PopupParams;

/**
 * The recording bitrate setting as the camera facade hands it out; the same holder the camera
 * engine reads as PopupParams.
 */
public class RecordBitRate extends PopupParams {
}
