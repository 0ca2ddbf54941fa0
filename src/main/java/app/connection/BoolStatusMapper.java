/*
 * RxJava mapper that ignores the incoming Boolean's value and returns whatever the wrapped
 * callback's getPoint gives.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class BoolStatusMapper implements Function {
  public final GimbalController.PointCallback pointCallback;

  public BoolStatusMapper(GimbalController.PointCallback motorCallback) {
    this.pointCallback = motorCallback;
  }

  @Override
  public final Object apply(Object obj) {
    GimbalController.PointCallback motorCallback = pointCallback;
    // Cast only: the value is never read, but a non-Boolean item throws.
    Boolean bool = (Boolean) obj;
    return motorCallback.getPoint();
  }
}
