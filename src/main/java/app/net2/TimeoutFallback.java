/*
 * Operator for Observable.lift that replaces a timeout failure with a default value: the observer
 * returned from apply sits between upstream and the real subscriber and passes items and other
 * errors through unchanged.
 */
package app.net2;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;

import java.util.concurrent.TimeoutException;

/**
 * Turns a TimeoutException from upstream into the given value followed by completion.
 */
public final class TimeoutFallback<T> implements ObservableOperator<T, T> {
    public T value;

    public TimeoutFallback(T value) {
        this.value = value;
    }

    @Override
    public Observer<? super T> apply(Observer<? super T> upstream) throws Exception {
        return new FallbackObserver<>(upstream, value);
    }

    public static final class FallbackObserver<T> implements Observer<T> {
        public Observer<T> downstream;
        public T fallback;
        /**
         * Set once completion has been forwarded; after that, items and errors are ignored so that
         * nothing reaches downstream after its terminal event.
         */
        public boolean done;

        public FallbackObserver(Observer<T> downstream, T fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                return;
            }
            // For example, if timeout(5, SECONDS) expires with no item, the subscriber sees the
            // fallback as its last item and then onComplete instead of an error.
            if (t instanceof TimeoutException) {
                downstream.onNext(fallback);
                downstream.onComplete();
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }
    }
}
