/*
 * Single error callback that the other callback interfaces here extend.
 */
package app.callback4;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
