package reactive;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava's Observable under the name the app's code imports; its factories give this type, and
 * every operator works as on Observable.
 */
public abstract class Observable3<T> extends Observable<T> {

    public static <T> Observable3<T> wrap(ObservableSource<T> source) {
        if (source instanceof Observable3) {
            return (Observable3<T>) source;
        }
        return new Observable3<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> Observable3<T> create(ObservableOnSubscribe<T> source) {
        return wrap(Observable.create(source));
    }

    public static <T> Observable3<T> just(T item) {
        return wrap(Observable.just(item));
    }

    public static <T> Observable3<T> error(Throwable error) {
        return wrap(Observable.<T>error(error));
    }

    public static <T> Observable3<T> error(Callable<? extends Throwable> supplier) {
        return wrap(Observable.<T>error(supplier));
    }

    public static <T> Observable3<T> fromIterable(Iterable<? extends T> source) {
        return wrap(Observable.fromIterable(source));
    }

    public static Observable3<Long> interval(long period, TimeUnit unit) {
        return wrap(Observable.interval(period, unit));
    }

    public static Observable3<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return wrap(Observable.interval(initialDelay, period, unit));
    }

    public static Observable3<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return wrap(Observable.interval(initialDelay, period, unit, scheduler));
    }

    public static Observable3<Long> timer(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }
}
