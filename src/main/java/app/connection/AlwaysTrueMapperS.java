package app.connection;

import message2.RestartDeviceMessage;

import functions.Function2;

/**
 * Always maps the value to true. The cast throws ClassCastException if the input is not a
 * RestartDeviceMessage.
 */
public final class AlwaysTrueMapperS implements Function2 {

    @Override
    public final Object apply(Object obj) {
        RestartDeviceMessage restartMessage = (RestartDeviceMessage) obj;
        return true;
    }
}
