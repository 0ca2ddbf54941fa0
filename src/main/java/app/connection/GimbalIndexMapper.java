/*
 * Unboxes each emitted Integer and returns target.timerTicks for it; a null value throws
 * NullPointerException during unboxing.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class GimbalIndexMapper implements Function {
  public final GimbalController target;
  
  public GimbalIndexMapper(GimbalController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    return target.timerTicks(((Integer) o).intValue());
  }
}
