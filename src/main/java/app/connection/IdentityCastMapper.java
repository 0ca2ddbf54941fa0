package app.connection;

import message2.DeviceEvent;

import functions.Function2;

/**
 * Returns the same object, only checked by the cast to be a DeviceEvent.
 */
public final class IdentityCastMapper implements Function2 {

    @Override
    public final Object apply(Object value) {
        DeviceEvent event = (DeviceEvent) value;
        return event;
    }
}
