/*
 * Lets a client implement only onFinished by mapping EvdeMexListener events onto simpler
 * callbacks. onStart(true) calls onStart(), onResult returns shouldUpdate (which accepts every
 * list by default), and onFinish reports success.
 */
package app.evdemex;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.List;

import app.api2.ModeState;

public interface ResCallback extends EvdeMexListener {

    @MainThread
    default void onStart() {}

    @MainThread
    default void onProgress(int progress) {}

    @MainThread
    void onFinished(boolean success);

    @WorkerThread
    default boolean shouldUpdate(List<ModeState> remoteResources, boolean firstTimeUsage){
        return true;
    }

    @MainThread
    default void onError(@Nullable Throwable e) {}

    /** The manager's events, told in this callback's terms. */
    @Override
    default void onStart(boolean start) {
        // A false start flag produces no callback.
        if (start) {
            onStart();
        }
    }

    @Override
    default boolean onResult(List<ModeState> list, boolean necessary) {
        return shouldUpdate(list, necessary);
    }

    @Override
    default void onFinish() {
        onFinished(true);
    }
}
