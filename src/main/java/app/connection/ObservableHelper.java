package app.connection;

import app.callback4.ResultCallback;
import app.net2.CompletableCallbackObserver;

import reactive.Observable3;
import io.reactivex.disposables.Disposable;

public final class ObservableHelper {

    /**
     * Subscribes the callback-backed observer to the observable. The returned subscription is the
     * caller's handle for disposing it.
     */
    public static Disposable observe(ResultCallback callback, Observable3 observable) {
        return observable.subscribeWith(new CompletableCallbackObserver(callback));
    }
}
