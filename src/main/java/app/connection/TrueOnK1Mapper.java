/*
 * Maps each WifiFlagMessage emission to Boolean.TRUE; other input types throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message2.WifiFlagMessage;

public final class TrueOnK1Mapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    WifiFlagMessage message = (WifiFlagMessage) o;
    return Boolean.TRUE;
  }
}
