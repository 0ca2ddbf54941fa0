/*
 * Forwards each item and error from an RxJava observable to a ResultCallback, and does nothing
 * when no callback is set; completion is ignored, so callers only ever learn of values and
 * failures.
 */
package app.net2;

import app.callback4.ResultCallback;

public class CallbackObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
    public ResultCallback<T> callback;

    public CallbackObserver(ResultCallback<T> resultCallback) {
        callback = resultCallback;
    }

    public CallbackObserver() {
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onResult(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {

    }
}
