/*
 * Moves the subscription work of an RxJava Single or Observable onto the app's I/O scheduler and
 * delivers results on the main thread; apply is the same as wrap.
 */
package app.camera3;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.AppSchedulers;

/**
 * Runs a one-shot query off the main thread and delivers its result on the main thread.
 */
public final class AutoDisposeHelper {
    private AutoDisposeHelper() {
    }

    public static <T> Single<T> wrap(Single<T> source) {
        // observeOn comes last so every downstream callback runs on the main thread.
        return source.subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.mainThread());
    }

    public static <T> Single<T> apply(Single<T> source) {
        return wrap(source);
    }

    /** The same for a stream: its work runs off the main thread and its items arrive on it. */
    public static <T> Observable<T> wrap(Observable<T> source) {
        return source.subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.mainThread());
    }
}
