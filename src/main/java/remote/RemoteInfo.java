/*
 * Read-only view of a remote item: name, prime flag, control state, accessory, path.
 */
package remote;

import androidx.annotation.NonNull;

import io.Accessory;
import io.CameraControl;

public interface RemoteInfo {
    String getName();

    boolean isPrime();

    @NonNull
    CameraControl getState();

    Accessory getFileInfo();

    String getPath();
}
