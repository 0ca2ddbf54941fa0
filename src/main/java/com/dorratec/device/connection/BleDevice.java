/*
 * Wraps a scanned stabilizer with a connection state seeded from whether it already reports itself
 * active or connected. Two wrappers are equal when their stabilizers share a MAC, which lets a
 * device list skip repeat scan results.
 */
package com.dorratec.device.connection;

import com.dorratec.device.Stabilizer;

import java.util.Objects;

public class BleDevice {


    public final Stabilizer stabilizer;
    public State state;

    /**
     * The stabilizer must be non-null, since the state is read from it at once.
     */
    public BleDevice(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
        this.state = stabilizer.isActiveOrConnected() ? State.CONNECTED : State.UNCONNECTED;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        BleDevice that = (BleDevice) object;

        // Two wrappers without a stabilizer match; otherwise the other side needs one, and the
        // MACs are compared with Objects.equals.
        if (that.stabilizer == null && this.stabilizer == null) {
            return true;
        }

        return that.stabilizer != null && Objects.equals(this.stabilizer.getMac(), that.stabilizer.getMac());

    }

    @Override
    public int hashCode() {

        return Objects.hash(stabilizer, state);
    }


    public enum State {
        UNCONNECTED,
        CONNECTING,
        CONNECTED;
    }
}
