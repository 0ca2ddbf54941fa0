/*
 * Names the three thread kinds the app schedules on, wrapping RxJava and RxAndroid.
 */
package ps;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's schedulers: a computation pool for background ticks, io and the main thread.
 */
public class Schedulers {

    public static Scheduler background() {
        // Background work goes to the computation pool, not to the io pool.
        return io.reactivex.schedulers.Schedulers.computation();
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
