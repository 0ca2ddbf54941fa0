/*
 * Discards the emitted Boolean and returns target.applyPointChain with the Point2 stored at
 * construction; Point2 is mutable, so later changes to that object are used.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceX0Mapper implements Function {
  public final MoveController target;
  public final Point2 point;
  
  public DeviceX0Mapper(MoveController target, Point2 point) {
    this.target = target;
    this.point = point;
  }
  
  @Override
  public final Object apply(Object o) {
    Boolean ignored = (Boolean) o;
    return target.applyPointChain(point);
  }
}
