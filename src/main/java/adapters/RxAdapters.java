/*
 * Static holder for an observer that turns a Single into a one-item Observable.
 */
package adapters;

import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Bridges between RxJava stream types.
 */
public final class RxAdapters {
    private RxAdapters() {
    }

    /** Hands a Single's result or error on to an Observable's emitter, then completes it. */
    public static class SingleObserverAdapter<T> extends DisposableSingleObserver<T> {
        public final ObservableEmitter<T> emitter;

        public SingleObserverAdapter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(T value) {
            emitter.onNext(value);
            // Completes right after the single value, so the Observable emits exactly one item.
            emitter.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // If the downstream is already disposed, tryOnError returns false instead of
            // delivering the error.
            emitter.tryOnError(e);
        }
    }
}
