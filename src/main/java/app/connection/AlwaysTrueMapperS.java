/*
 * Maps each RestartDeviceMessage in an Rx stream to true and drops its content; any other input
 * type throws ClassCastException, which ends the stream with an error.
 */
package app.connection;

import message2.RestartDeviceMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperS implements Function {

    @Override
    public final Object apply(Object obj) {
        RestartDeviceMessage restartMessage = (RestartDeviceMessage) obj;
        return true;
    }
}
