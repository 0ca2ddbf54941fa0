/*
 * Runs Runnables on the Android main thread: directly when the caller is already on it, otherwise
 * by posting them to a Handler bound to the main Looper.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * A null token makes the Handler drop every callback and message it still holds, so posted but
     * not yet run Runnables are skipped.
     */
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On the main thread the runnable runs synchronously before this returns; on other threads it
     * only runs later, and it does not run at all if cancelAll comes first.
     */
    public void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
