/*
 * Holder for a single method that returns RxAndroid's main-thread scheduler; the private
 * constructor prevents instances.
 */
package rxutil;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Schedulers the Rx chains switch to.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** The Android main thread. */
    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
