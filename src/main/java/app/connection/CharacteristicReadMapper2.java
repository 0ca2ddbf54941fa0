/*
 * Turns each RxBleConnection it receives into a read of the characteristic whose UUID was fixed at
 * construction.
 */
package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

import java.util.UUID;

public final class CharacteristicReadMapper2 implements Function {

    public final UUID uuid;

    public CharacteristicReadMapper2(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final Object apply(Object rxBleConnection) {
        UUID uuid = this.uuid;

        // The cast throws ClassCastException for any item that is not an RxBleConnection.
        return ((RxBleConnection) rxBleConnection).readCharacteristic(uuid);
    }
}
