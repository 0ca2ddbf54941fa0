/*
 * Discards the emitted Boolean and returns target.verifyStopState(), so each emission makes one
 * such call on the held MoveController.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceI0Mapper implements Function {
  public final MoveController target;
  
  public DeviceI0Mapper(MoveController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    Boolean ignored = (Boolean) o;
    return target.verifyStopState();
  }
}
