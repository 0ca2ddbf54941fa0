/*
 * Mapper that discards the incoming Boolean and calls the controller's checkWorkingMode once per
 * upstream emission, returning its result.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceStateMapper implements Function {
  public final MoveController controller;

  public DeviceStateMapper(MoveController moPiController) {
    this.controller = moPiController;
  }

  @Override
  public final Object apply(Object obj) {
    MoveController moPiController = controller;
    // Cast only: the value is never read, but a non-Boolean item throws.
    Boolean bool = (Boolean) obj;
    return moPiController.checkWorkingMode();
  }
}
