package functions;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Operator that ends a stream with the given value in place of an error.
 */
public class ReturnValue<T> implements ObservableOperator<T, T> {
    public final T value;

    public ReturnValue(T value) {
        this.value = value;
    }

    @Override
    public Observer<? super T> apply(Observer<? super T> downstream) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onNext(value);
                downstream.onComplete();
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        };
    }
}
