/*
 * Adds an optional main-thread onFinished hook, empty by default, to LifecycleCallback.
 */
package callback;

import androidx.annotation.MainThread;

public interface FullCallback extends LifecycleCallback {

    @MainThread
    default void onFinished() {
    }
}
