package app.connection;

import message2.BluetoothJumpMessage;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a BluetoothJumpMessage.
 */
public final class AlwaysTrueMapperC2 implements Function2 {

    @Override
    public final Object apply(Object obj) {
        BluetoothJumpMessage message = (BluetoothJumpMessage) obj;
        return true;
    }
}
