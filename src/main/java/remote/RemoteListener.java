/*
 * A one-method callback reporting the new state as a boolean.
 */
package remote;

/**
 * Told when a remote controller's state changes.
 */
public interface RemoteListener {
    void onStateChanged(boolean state);
}
