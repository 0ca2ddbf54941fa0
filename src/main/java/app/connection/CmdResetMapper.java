/*
 * Maps each emitted Command to Boolean.TRUE; non-Command values throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class CmdResetMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    Command receive = (Command) o;
    return Boolean.TRUE;
  }
}
