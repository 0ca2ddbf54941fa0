package app.connection;

import js.o_2;
import message2.WifiSwitchMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnS1Mapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    WifiSwitchMessage ignoredMessage = (WifiSwitchMessage) o;
    return Boolean.TRUE;
  }
}
