package app.connection;

import java.util.List;

import js.o_2;

/**
 * Maps a received list to TRUE, acting only as a completion signal.
 */
public final class TrueOnListMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    List pages = (List) o;
    return Boolean.TRUE;
  }
}
