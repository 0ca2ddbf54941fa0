/*
 * Worker-thread start callback; its empty default lets implementers skip it.
 */
package task.callback;

import androidx.annotation.WorkerThread;

import logging2.LifecycleLogger;

public interface StartListener extends LifecycleLogger
{
    @WorkerThread
    default void onWorkerStart()
    {
        // Override if needed
    }
}
