/*
 * An RxJava Function that ignores its input and always returns the RxBleConnection given at
 * construction, so a mapping step can replace any item with it.
 */
package device.ble;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

public final class ConnectionSelector implements Function {
    public final RxBleConnection connection;

    public ConnectionSelector(RxBleConnection connection) {
        this.connection = connection;
    }

    @Override
    public Object apply(Object obj) {
        return connection;
    }
}
