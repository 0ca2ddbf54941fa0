/*
 * Each inherited hook is declared again with the MainThread annotation and an empty default, so
 * implementers override only the events they need.
 */
package callback;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import logging2.LifecycleLogger;

/**
 * {@link LifecycleLogger} 的主线程版本。
 */
public interface LifecycleCallback extends LifecycleLogger {

    @Override
    @MainThread
    default void onStop() {}

    @Override
    @MainThread
    default void log(@Nullable String msg, @Nullable Throwable tr, int debugMode) {}

    @Override
    @MainThread
    default void onStart() {}
}
