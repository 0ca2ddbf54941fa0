/*
 * Static accessors over RxJava's shared schedulers, some under two names. io and getScheduler
 * return the same io scheduler, and taskScheduler and computation return the same computation
 * scheduler. mainThread returns RxAndroid's main thread scheduler.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on: io for blocking work, a computation pool for tasks,
 * and the main thread.
 */
public class AppSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }

    public static Scheduler taskScheduler() {
        return Schedulers.computation();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
