/*
 * Wraps a ResultCallback in a SingleCallbackAdapter so it can subscribe to a Single.
 */
package app.net2;

import io.reactivex.SingleObserver;

import app.callback4.ResultCallback;

public class SingleCallbacks {

    public static <T> SingleObserver<T> toSingleObserver(ResultCallback<T> cb) {
        return new SingleCallbackAdapter(cb);
    }
    
}
