package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import java.util.UUID;

import io.reactivex.functions.Function;

/**
 * Sets up notifications on each emitted RxBleConnection with the fixed UUID; upstream must emit connections.
 */
public final class CharacteristicReadMapper implements Function {
  public final UUID uuid;

  public CharacteristicReadMapper(UUID uuid) {
    this.uuid = uuid;
  }

  @Override
  public final Object apply(Object preObj) {
    return ((RxBleConnection) preObj).setupNotification(uuid);
  }
}
