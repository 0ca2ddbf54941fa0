/*
 * RxJava mapping function that turns each incoming value into the observable form of the stored
 * DeviceStateCheck's checkState() result, for use where an observable is flattened per item.
 */
package app.device3;

import com.dorratec.device.connection.DeviceStateCheck;

import io.reactivex.functions.Function;

public final class DeviceStateMapper implements Function {
    public final DeviceStateCheck deviceStateCheck;

    @Override
    public final Object apply(Object obj) {
        DeviceStateCheck deviceStateCheck = this.deviceStateCheck;
        Boolean bool = (Boolean) obj;
        return deviceStateCheck.checkState().toObservable();
    }

    public DeviceStateMapper(DeviceStateCheck deviceStateCheck) {
        this.deviceStateCheck = deviceStateCheck;
    }
}
