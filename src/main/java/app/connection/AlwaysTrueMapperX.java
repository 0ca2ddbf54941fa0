package app.connection;

import message2.WifiCredentialMessage;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a WifiCredentialMessage.
 */
public final class AlwaysTrueMapperX implements Function2 {

    @Override
    public final Object apply(Object value) {
        WifiCredentialMessage message = (WifiCredentialMessage) value;
        return true;
    }
}
