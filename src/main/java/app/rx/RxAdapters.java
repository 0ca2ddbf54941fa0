/*
 * Bridges RxJava emitters to disposable observers, so an inner subscription can feed an Observable
 * or Single being created. Errors go through tryOnError, which returns false rather than reaching
 * the global error handler when the emitter is already done.
 */
package app.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public class RxAdapters {


    /**
     * Passes onNext, onError and onComplete straight through.
     */
    public static <T> DisposableObserver<T> toDisposableObserver(ObservableEmitter<T> emitter) {
        return new DisposableObserver<T>() {
            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                emitter.tryOnError(e);
            }

            @Override
            public void onNext(T t) {
                emitter.onNext(t);
            }
        };
    }

    /**
     * Turns a single result into one onNext followed by onComplete on an Observable emitter.
     */
    public static <T> DisposableSingleObserver<T> toSingleObserver(ObservableEmitter<T> emitter) {
        return new SingleObserverAdapter<>(emitter);
    }

    /**
     * Passes success and error from one Single straight to another.
     */
    public static <T> DisposableSingleObserver<T> singleEmitterToObserver(SingleEmitter<T> emitter) {
        return new DisposableSingleObserver<T>() {
            @Override
            public void onError(Throwable e) {
                emitter.tryOnError(e);
            }

            @Override
            public void onSuccess(T t) {
                emitter.onSuccess(t);
            }
        };
    }


}
