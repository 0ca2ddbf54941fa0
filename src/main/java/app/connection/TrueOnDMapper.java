package app.connection;

import js.o_2;
import message.DeviceMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnDMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    DeviceMessage message = (DeviceMessage) o;
    return Boolean.TRUE;
  }
}
