package app.connection;

import com.dorratec.device.MoveController;

import js.o_2;

/**
 * Ignores the incoming flag and chains to the controller's verifyOne result.
 */
public final class DeviceFMapper implements o_2 {
  public final MoveController target;
  
  public DeviceFMapper(MoveController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    Boolean ignored = (Boolean) o;
    return target.verifyOne();
  }
}
