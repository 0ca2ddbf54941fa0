/*
 * Declares a recording controller contract: starting, stopping, applying ParameterInfo, releasing,
 * and exposing the CameraConfig source plus audio, video and output observables selected by an int
 * type.
 */
package app.camera4;

import app.observable.Observable2;
import app.parameter.ParameterInfo;

public interface RecordController {

    void start();

    void stop();

    void applyParameters(ParameterInfo parameterInfo);

    Observable2<?> getAudioEncoder(int type);

    Observable2<?> getVideoEncoder(int type);

    CameraConfig getSource();

    Observable2<?> getAudioOutput(int type);

    Observable2<?> getVideoOutput(int type);

    Observable2<?> getOutput(int type);

    void release();

}
