/*
 * Bridges a Single to a ResultCallback: success goes to onResult and failure goes to onError.
 */
package app.net2;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import app.callback4.ResultCallback;

public class SingleCallbackAdapter<T> implements SingleObserver<T> {
    private final ResultCallback<T> callback;
    
    public SingleCallbackAdapter(ResultCallback<T> callback) {
        this.callback = callback;
    }
    
    /**
     * The Disposable is not kept, so this adapter offers no way to cancel the subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    
    }
    
    @Override
    public void onSuccess(T t) {
        callback.onResult(t);
    }
    
    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
