package app.connection;

import js.o_2;
import message2.WifiFlagMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnK1Mapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    WifiFlagMessage message = (WifiFlagMessage) o;
    return Boolean.TRUE;
  }
}
