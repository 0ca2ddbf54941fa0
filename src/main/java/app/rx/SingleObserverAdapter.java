/*
 * Adapts a Single's outcome to an ObservableEmitter: success becomes one value, and failure goes
 * to tryOnError.
 */
package app.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableSingleObserver;

public class SingleObserverAdapter<T> extends DisposableSingleObserver<T> {


    public final ObservableEmitter<T> emitter;

    public SingleObserverAdapter(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        emitter.tryOnError(e);
    }

    @Override
    public void onSuccess(T t) {
        // onComplete must follow onNext, or the Observable stays open after its only value.
        emitter.onNext(t);
        emitter.onComplete();
    }
}
