/*
 * Posts work to the Android main thread through one shared Handler, created lazily and bound to
 * the main Looper. Every posting method recreates the handler if it is missing. getMainHandler and
 * removeFromMainThread do not, so getMainHandler returns null before the first post or after a
 * clear. clearMainHandler cancels everything still queued before dropping the handler, so work
 * posted earlier never runs.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static final String TAG = "AndroidUtil";
    /**
     * Shared by all methods and not synchronized. It stays null until the first post, and again
     * after clearMainHandler.
     */
    public static Handler mainHandler;

    public static void clearMainHandler() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler, not just
            // one runnable.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isMainThread() {
        // myLooper() is null on a thread that has no Looper. Calling equals on the main Looper
        // makes that case return false instead of throwing.
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            LogUtil.info(TAG, "main handler is null,recreate main handler");
            // The recreated handler is bound to the main Looper explicitly, so it can be built
            // from any thread.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            LogUtil.info(TAG, "main handler is null,recreate main handler");
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void removeFromMainThread(Runnable runnable) {
        if (mainHandler != null) {
            // Only callbacks that have not run yet are removed. With no handler, clearMainHandler
            // has already discarded everything queued, so there is nothing to remove.
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            LogUtil.info(TAG, "main handler is null,recreate main handler");
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
