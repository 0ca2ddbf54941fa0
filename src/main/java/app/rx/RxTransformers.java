/*
 * Moves a Single's work onto the io scheduler and delivers its success or error on the Android
 * main thread, so chains can update views directly.
 */
package app.rx;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers shared by the app's chains.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /** Runs the work on the io pool and delivers the result on the main thread. */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
