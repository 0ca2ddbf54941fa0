package app.connection;

import js.o_2;

/**
 * Maps a received command to TRUE, acting only as a completion signal.
 */
public final class CmdResetMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    Command receive = (Command) o;
    return Boolean.TRUE;
  }
}
