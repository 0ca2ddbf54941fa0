package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import functions.Function2;

/**
 * Requests the captured MTU on each emitted connection; upstream must emit RxBleConnection
 * instances.
 */
public final class IntArgumentMapper implements Function2 {
  public final int mtu;

  public IntArgumentMapper(int i) {
    this.mtu = i;
  }

  @Override
  public final Object apply(Object preObj) {
    return ((RxBleConnection) preObj).requestMtu(mtu);
  }
}
