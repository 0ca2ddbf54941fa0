/*
 * Main-thread lifecycle callback for Accessory connections: implementers must supply connect and
 * disconnect, while the pair-change notice, which gives the current and new Accessory, does
 * nothing by default.
 */
package callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import io.Accessory;

public interface ServiceCallback extends LifecycleCallback {

    @MainThread
    default void onPairChanged(@NonNull Accessory curPair, @NonNull Accessory newPair) {
    }

    @MainThread
    void onConnected(@NonNull Accessory conductor);

    @MainThread
    void onDisconnected(@NonNull Accessory conductor);
}
