/*
 * Discards the emitted Boolean and returns target.verifyIdle(), so each emission makes one
 * verifyIdle call on the held MoveController.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceDMapper implements Function {
  public final MoveController target;
  
  public DeviceDMapper(MoveController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    Boolean ignored = (Boolean) o;
    return target.verifyIdle();
  }
}
