/*
 * Maps each KeyFunctionRemapMessage emission to Boolean.TRUE; other input types throw
 * ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message2.KeyFunctionRemapMessage;

public final class TrueOnOMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    KeyFunctionRemapMessage message = (KeyFunctionRemapMessage) o;
    return Boolean.TRUE;
  }
}
