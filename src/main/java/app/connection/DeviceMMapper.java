/*
 * Discards the emitted Long and returns target.readCount(), so every emission triggers a fresh
 * read on the same MoveController.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Function;

public final class DeviceMMapper implements Function {
  public final MoveController target;
  
  public DeviceMMapper(MoveController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    Long pendingCount = (Long) o;
    return target.readCount();
  }
}
