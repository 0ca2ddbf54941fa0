/*
 * Maps each WifiSwitchMessage emission to Boolean.TRUE; other input types throw
 * ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message2.WifiSwitchMessage;

public final class TrueOnS1Mapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    WifiSwitchMessage ignoredMessage = (WifiSwitchMessage) o;
    return Boolean.TRUE;
  }
}
