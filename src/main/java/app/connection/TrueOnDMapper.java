/*
 * Maps each DeviceMessage emission to Boolean.TRUE; other input types throw ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message.DeviceMessage;

public final class TrueOnDMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    DeviceMessage message = (DeviceMessage) o;
    return Boolean.TRUE;
  }
}
