/*
 * Turns each Command emission into Boolean.TRUE; other types throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class CmdAckMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    Command information = (Command) o;
    return Boolean.TRUE;
  }
}
