package reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/**
 * RxJava's Maybe under the name the app's code imports; every operator works as on Maybe.
 */
public abstract class Maybe2<T> extends Maybe<T> {

    public static <T> Maybe2<T> wrap(MaybeSource<T> source) {
        if (source instanceof Maybe2) {
            return (Maybe2<T>) source;
        }
        return new Maybe2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
