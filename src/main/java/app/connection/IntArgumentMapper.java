/*
 * For each emitted RxBleConnection, requests the MTU fixed at construction and returns that
 * request's result; upstream must emit connections.
 */
package app.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

public final class IntArgumentMapper implements Function {
  public final int mtu;

  public IntArgumentMapper(int i) {
    this.mtu = i;
  }

  @Override
  public final Object apply(Object preObj) {
    return ((RxBleConnection) preObj).requestMtu(mtu);
  }
}
