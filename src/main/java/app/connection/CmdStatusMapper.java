package app.connection;

import js.o_2;

/**
 * Maps a received command to TRUE, acting only as a completion signal.
 */
public final class CmdStatusMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    Command commander = (Command) o;
    return Boolean.TRUE;
  }
}
