package app.connection;

import message2.DeviceStatus2;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than DeviceStatus2.
 */
public final class AlwaysTrueMapperW implements Function2 {

    @Override
    public final Object apply(Object value) {
        DeviceStatus2 status = (DeviceStatus2) value;
        return true;
    }
}
