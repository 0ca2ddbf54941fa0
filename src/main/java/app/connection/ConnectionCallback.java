/*
 * Subclasses implement the three callbacks, and the owner feeds RxBleConnection states to
 * setState. A repeated state is dropped; CONNECTING and DISCONNECTING only update the stored
 * state, so CONNECTED, DISCONNECTING, DISCONNECTED gives onConnected and then onDisconnected.
 * onError is never called from here.
 */
package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import com.dorratec.device.Stabilizer;

/**
 * Connection events of one stabilizer: state changes become onConnected/onDisconnected calls, once
 * per change. After release no more events are passed on until reset.
 */
public abstract class ConnectionCallback {
    public final Stabilizer stabilizer;
    /**
     * Starts DISCONNECTED, so a first DISCONNECTED state counts as a repeat and reports nothing.
     */
    public RxBleConnection.RxBleConnectionState state = RxBleConnection.RxBleConnectionState.DISCONNECTED;
    public boolean released;

    public ConnectionCallback(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
    }

    public abstract void onConnected();

    public abstract void onError(Throwable error);

    public abstract void onDisconnected();

    public void setState(RxBleConnection.RxBleConnectionState newState) {
        if (released || newState == state) {
            return;
        }
        // Stored before the callback runs, so a setState made from inside onConnected or
        // onDisconnected compares against the new state.
        state = newState;
        if (newState == RxBleConnection.RxBleConnectionState.CONNECTED) {
            onConnected();
        } else if (newState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            onDisconnected();
        }
    }

    public void reset() {
        // Puts the state back to DISCONNECTED without calling onDisconnected.
        released = false;
        state = RxBleConnection.RxBleConnectionState.DISCONNECTED;
    }

    /** A connected callback reports the disconnection before it stops. */
    public void release() {
        // setState has to run before released is set, because setState returns at once when
        // released is true.
        setState(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        released = true;
    }
}
