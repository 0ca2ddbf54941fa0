/*
 * Maps each WifiCredentialMessage in an Rx stream to true and drops its content; any other input
 * type throws ClassCastException, which ends the stream with an error.
 */
package app.connection;

import message2.WifiCredentialMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperX implements Function {

    @Override
    public final Object apply(Object value) {
        WifiCredentialMessage message = (WifiCredentialMessage) value;
        return true;
    }
}
