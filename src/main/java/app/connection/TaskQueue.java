/*
 * Tags every posted task with one shared token, so clear removes exactly those tasks from the
 * main-thread handler.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted tasks one after another on the main thread; clear drops the ones not yet run.
 */
public class TaskQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object token = new Object();

    public void post(Runnable task) {
        // Posting at the current uptime queues the task behind messages already due, so tasks run
        // in posting order.
        handler.postAtTime(task, token, android.os.SystemClock.uptimeMillis());
    }

    public void clear() {
        handler.removeCallbacksAndMessages(token);
    }
}
