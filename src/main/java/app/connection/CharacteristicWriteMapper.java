/*
 * For each emitted connection, calls the writer's writeCharacteristic with the fixed
 * characteristic UUID and byte payload, and returns that call's result.
 */
package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import java.util.UUID;

import io.reactivex.functions.Function;

public final class CharacteristicWriteMapper implements Function {
  public final DeviceWriter deviceWriter;
  public final UUID characteristic;
  public final byte[] value;

  public CharacteristicWriteMapper(DeviceWriter deviceWriter, UUID characteristic, byte[] bArr) {
    this.deviceWriter = deviceWriter;
    this.characteristic = characteristic;
    this.value = bArr;
  }

  @Override
  public final Object apply(Object preObj) {
    // Upstream must emit RxBleConnection objects; anything else fails the cast.
    return deviceWriter.writeCharacteristic((RxBleConnection) preObj, characteristic, value);
  }
}
