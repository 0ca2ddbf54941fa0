/*
 * Turns each Command emission into Boolean.TRUE; wrong types throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class CmdTiltMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    Command tilt = (Command) o;
    return Boolean.TRUE;
  }
}
