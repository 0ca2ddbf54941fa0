/*
 * Callbacks fired when a camera device connects or disconnects, each given the affected
 * CameraControl; both methods are marked to run on the main thread.
 */
package device.callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import io.CameraControl;

public interface ConnectionListener {

    /**
     * Callback when connected.
     */
    @MainThread
    void onConnect(@NonNull CameraControl device);

    /**
     * Callback when disconnected.
     */
    @MainThread
    void onDisconnect(@NonNull CameraControl device);
}
