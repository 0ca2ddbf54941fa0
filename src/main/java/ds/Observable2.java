package ds;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

/**
 * reactive.Observable2 (RxJava's Single) under the name some callers import.
 */
public abstract class Observable2<T> extends reactive.Observable2<T> {

    public static <T> Observable2<T> wrap(SingleSource<T> source) {
        if (source instanceof Observable2) {
            return (Observable2<T>) source;
        }
        return new Observable2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> Observable2<T> fromCallable(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    public static <T> Observable2<T> just(T item) {
        return wrap(Single.just(item));
    }

    public static <T> Observable2<T> create(SingleOnSubscribe<T> source) {
        return wrap(Single.create(source));
    }

    /** A Single of the callable's result, like fromCallable. */
    public static <T> Observable2<T> create(Callable<? extends T> callable) {
        return fromCallable(callable);
    }

    public static <T> Observable2<T> defer(Callable<? extends SingleSource<? extends T>> supplier) {
        return wrap(Single.defer(supplier));
    }
}
