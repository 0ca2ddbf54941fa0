/*
 * Wraps the SessionConfiguration constructor in a static factory that passes the session type,
 * output list, executor and state callback straight through.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfigFactory {
    /**
     * No argument checks happen here, so any rejection of the values comes from the
     * SessionConfiguration constructor.
     */
    public static SessionConfiguration create(int sessionType, List<OutputConfiguration> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(sessionType, list, executor, stateCallback);
    }
}
