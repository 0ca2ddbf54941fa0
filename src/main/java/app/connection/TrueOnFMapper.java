package app.connection;

import js.o_2;
import message.FlagMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnFMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    FlagMessage ignoredMessage = (FlagMessage) o;
    return Boolean.TRUE;
  }
}
