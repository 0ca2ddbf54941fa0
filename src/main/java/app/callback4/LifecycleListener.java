/*
 * Listener for argument-free ready, start and stop lifecycle events.
 */
package app.callback4;

public interface LifecycleListener {
    void onReady();
    void onStart();
    void onStop();
}
