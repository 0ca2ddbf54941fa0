package app.connection;

import js.o_2;

/**
 * Unboxes the incoming Integer, so a null input throws, then passes it to timerTicks.
 */
public final class GimbalIndexMapper implements o_2 {
  public final GimbalController target;
  
  public GimbalIndexMapper(GimbalController target) {
    this.target = target;
  }
  
  @Override
  public final Object apply(Object o) {
    return target.timerTicks(((Integer) o).intValue());
  }
}
