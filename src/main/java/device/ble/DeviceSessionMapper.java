/*
 * An RxJava Function that discards its input and returns the connectionObservable of the
 * BleConnection it wraps.
 */
package device.ble;

import io.reactivex.functions.Function;

public final class DeviceSessionMapper implements Function {
    public final BleConnection session;

    public DeviceSessionMapper(BleConnection session) {
        this.session = session;
    }

    @Override
    public Object apply(Object obj) {
        return session.connectionObservable;
    }
}
