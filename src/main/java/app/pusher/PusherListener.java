/*
 * Callbacks for push state: creation, start, stop, running statistics and warnings.
 */
package app.pusher;

/**
 * 推流状态监听器
 */
public interface PusherListener {
    void onStateChanged(boolean isCreated);

    void onStarted();

    void onStopped();

    void onStats(float realFps, int kbps, long cost, int drop);

    void onWarning(String msg);
}
