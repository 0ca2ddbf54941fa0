/*
 * An Rx mapper that ignores each incoming Integer and returns the result of verifyZero() on the
 * MoveController passed to its constructor. Each upstream item causes exactly one verifyZero call,
 * whatever its value.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceActivityMapper implements Function {

    public final MoveController device;

    public DeviceActivityMapper(MoveController device) {
        this.device = device;
    }

    @Override
    public final Object apply(Object value) {
        MoveController device = this.device;
        Integer integer = (Integer) value;
        return device.verifyZero();
    }
}
