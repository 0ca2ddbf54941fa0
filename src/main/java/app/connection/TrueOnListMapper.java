/*
 * Maps each emitted List to Boolean.TRUE, whatever its contents; non-List input throws
 * ClassCastException.
 */
package app.connection;

import java.util.List;

import io.reactivex.functions.Function;

public final class TrueOnListMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    List pages = (List) o;
    return Boolean.TRUE;
  }
}
