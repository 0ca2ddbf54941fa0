package app.evdemex;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.List;

import app.api2.ModeState;

public interface ResCallback {

    @MainThread
    default void onStart() {}

    @MainThread
    default void onProgress(int progress) {}

    @MainThread
    void onFinished(boolean success);

    /**
     * Runs off the main thread; returning true by default accepts every remote update.
     */
    @WorkerThread
    default boolean shouldUpdate(List<ModeState> remoteResources, boolean firstTimeUsage){
        return true;
    }

    @MainThread
    default void onError(@Nullable Throwable e) {}
}
