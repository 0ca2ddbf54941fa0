/*
 * Worker-thread callbacks for a stop, a result packet or an error packet. Each has an empty
 * default, so implementers override only what they need.
 */
package task.callback;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import logging2.LifecycleLogger;
import packet2.Packet2;

public interface ResultListener extends LifecycleLogger
{
    @WorkerThread
    default void onWorkerStop()
    {
        // Override if needed
    }

    @WorkerThread
    default void onWorkerResult(@NonNull final Packet2 response) {

    }

    @WorkerThread
    default void onWorkerError(@NonNull final Packet2 errorResponse)
    {

    }
}
