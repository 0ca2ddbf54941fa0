/*
 * Subscribes a CallbackObserver wrapping the callback to the given stream and returns that
 * observer, as subscribeWith hands it back.
 */
package app.connection;

import app.callback4.ResultCallback;
import app.net2.CallbackObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class StreamBinder {
  public static Observer bind(ResultCallback resultCallback, Observable gWatcher) {
    return gWatcher.subscribeWith(new CallbackObserver<>(resultCallback));
  }
}
