/*
 * Maps each BluetoothJumpMessage in an Rx stream to true and drops its content; any other input
 * type throws ClassCastException.
 */
package app.connection;

import message2.BluetoothJumpMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperC2 implements Function {

    @Override
    public final Object apply(Object obj) {
        BluetoothJumpMessage message = (BluetoothJumpMessage) obj;
        return true;
    }
}
