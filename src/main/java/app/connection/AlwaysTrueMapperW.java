/*
 * Maps each DeviceStatus2 in an Rx stream to true and drops its content; any other input type
 * throws ClassCastException.
 */
package app.connection;

import message2.DeviceStatus2;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperW implements Function {

    @Override
    public final Object apply(Object value) {
        DeviceStatus2 status = (DeviceStatus2) value;
        return true;
    }
}
