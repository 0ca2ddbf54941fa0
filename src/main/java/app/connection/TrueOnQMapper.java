package app.connection;

import js.o_2;
import message2.OfflineMoveStatusMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnQMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    OfflineMoveStatusMessage message = (OfflineMoveStatusMessage) o;
    return Boolean.TRUE;
  }
}
