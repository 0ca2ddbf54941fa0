package app.connection;

import js.o_2;
import message2.KeyFunctionRemapMessage;

/**
 * Maps a received message to TRUE, acting only as a completion signal.
 */
public final class TrueOnOMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    KeyFunctionRemapMessage message = (KeyFunctionRemapMessage) o;
    return Boolean.TRUE;
  }
}
