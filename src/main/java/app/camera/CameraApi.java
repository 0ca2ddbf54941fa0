/*
 * Implementations take ParameterInfo changes, start and pause the preview, return an Observable2
 * stream for an int mode, and are torn down through destroy.
 */
package app.camera;

import app.observable.Observable2;
import app.parameter.ParameterInfo;

/**
 * One Android camera API (Camera1 or Camera2) driving the preview of a camera session: it takes
 * the parameter changes, starts and pauses the preview and hands out the session's streams.
 */
public interface CameraApi {

    void applyParameters(ParameterInfo info);

    void startPreview();

    void pausePreview();

    Observable2<?> getPreviewStream(int mode);

    void destroy();
}
