/*
 * Adapters that feed RxJava observer callbacks into an emitter. Each method returns a disposable
 * observer that forwards success, items, completion and errors to the given emitter. This lets the
 * result of another stream drive an Observable or Single being created.
 */
package app.location.state;

public class RxAdapters {

    /**
     * Forwards every Observable event one to one. The returned observer's own disposal is not
     * linked to the emitter here.
     */
    public static <T> io.reactivex.observers.DisposableObserver<T> asDisposableObserver(
            final io.reactivex.ObservableEmitter<T> emitter) {
        return new io.reactivex.observers.DisposableObserver<T>() {

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // tryOnError drops the error when the emitter is already disposed, instead of
                // passing it to the global RxJava error handler as onError would.
                emitter.tryOnError(e);
            }

            @Override
            public void onNext(T t) {
                emitter.onNext(t);
            }
        };
    }

    /**
     * Adapts a Single result into an Observable emitter; errors use tryOnError as in
     * asDisposableObserver.
     */
    public static <T> io.reactivex.observers.DisposableSingleObserver<T> asSingleObserver(
            final io.reactivex.ObservableEmitter<T> emitter) {
        return new io.reactivex.observers.DisposableSingleObserver<T>() {

            @Override
            public void onError(Throwable e) {
                emitter.tryOnError(e);
            }

            // A single result is forwarded as one item followed by completion.
            @Override
            public void onSuccess(T t) {
                emitter.onNext(t);
                emitter.onComplete();
            }
        };
    }

    /**
     * Adapts a Single result into a SingleEmitter, so success and error pass through one to one.
     */
    public static <T> io.reactivex.observers.DisposableSingleObserver<T> asSingleFromEmitter(
            final io.reactivex.SingleEmitter<T> emitter) {
        return new io.reactivex.observers.DisposableSingleObserver<T>() {

            @Override
            public void onError(Throwable e) {
                emitter.tryOnError(e);
            }

            @Override
            public void onSuccess(T t) {
                // SingleEmitter.onSuccess both delivers the value and ends the Single, so no
                // separate completion call is needed.
                emitter.onSuccess(t);
            }
        };
    }
}
