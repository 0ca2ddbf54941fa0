/*
 * Redeclares every ProcessListener method as an empty default, so an implementation overrides only
 * the events it needs. Because nothing is left abstract, an anonymous class can implement it
 * without overriding any method.
 */
package app.callback4;

public interface ProcessListenerAdapter extends ProcessListener {
    @Override default void onStart() {};
    @Override default void onPause() {};
    @Override default void onResume() {};
    @Override default void onError(Throwable throwable) {};

    @Override default void onTimeUpdate(int time) {};
    @Override default void onProgress(int progress) {};
    @Override default void onStateChanged(int state) {};
    @Override default void onReset() {};
    @Override default void onStopped(boolean timedOut) {};
    @Override default void onPrepared() {};
    @Override default void onFinish() {};
    @Override default void onCancel() {};
}
