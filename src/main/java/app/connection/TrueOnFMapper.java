/*
 * Maps each FlagMessage emission to Boolean.TRUE; other input types throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message.FlagMessage;

public final class TrueOnFMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    FlagMessage ignoredMessage = (FlagMessage) o;
    return Boolean.TRUE;
  }
}
