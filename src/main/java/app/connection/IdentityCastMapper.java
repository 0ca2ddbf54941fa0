/*
 * Passes each DeviceEvent through unchanged; the cast only checks that the item has that type.
 */
package app.connection;

import message2.DeviceEvent;

import io.reactivex.functions.Function;

public final class IdentityCastMapper implements Function {

    @Override
    public final Object apply(Object value) {
        DeviceEvent event = (DeviceEvent) value;
        return event;
    }
}
