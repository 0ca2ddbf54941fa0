/*
 * Completion listener whose inherited error callback defaults to doing nothing.
 */
package app.callback4;

public interface CompleteListener extends ErrorCallback {
    void onComplete();

    @Override default void onError(Throwable throwable) {}
}
