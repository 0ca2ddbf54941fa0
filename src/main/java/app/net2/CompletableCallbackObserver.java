/*
 * Adapts completion-only streams to a ResultCallback<Void>: items are dropped, completion reports
 * a null result, and errors are logged and then wrapped in a new Exception whose cause is the
 * original.
 */
package app.net2;

import androidx.annotation.Nullable;

import app.callback4.ResultCallback;

public class CompletableCallbackObserver extends CallbackObserver<Object> {
    public ResultCallback<Void> callback2;

    /**
     * The inherited no-argument constructor runs, so the inherited callback field stays null.
     */
    public CompletableCallbackObserver(@Nullable ResultCallback<Void> resultCallback) {
        callback2 = resultCallback;
    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (callback2 != null) {
            callback2.onError(new Exception(e));
        }
    }

    @Override
    public void onComplete() {
        if (callback2 != null) {
            callback2.onResult(null);
        }
    }
}
