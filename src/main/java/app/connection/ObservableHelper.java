/*
 * Subscribes a ResultCallback to an Observable by wrapping it in a CompletableCallbackObserver.
 */
package app.connection;

import app.callback4.ResultCallback;
import app.net2.CompletableCallbackObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class ObservableHelper {

    /**
     * subscribeWith returns the same observer it was given, so the caller can dispose of that
     * observer to cancel the subscription.
     */
    public static Disposable observe(ResultCallback callback, Observable observable) {
        return observable.subscribeWith(new CompletableCallbackObserver(callback));
    }
}
