package app.mainthread;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import plugins.MainThreadPlugins;

import io.reactivex.functions.BooleanSupplier;

/**
 * Only the main-thread check lives here; whether the plugin hook replaces it is decided in
 * MainThreadPlugins.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThread2 {

    public static final BooleanSupplier mainThreadCheck = MainThread2::isOnMainLooper;

    /** Asks the plugin hook whether the current thread counts as the main thread. */
    public static boolean isMainThread() {
        return MainThreadPlugins.checkMainThread(mainThreadCheck);
    }

    /**
     * True only when the calling thread's Looper is the main Looper; a thread with no Looper gets
     * false.
     */
    public static boolean isOnMainLooper() throws Exception {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
