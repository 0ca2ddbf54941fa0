/*
 * Maps each OfflineMoveStatusMessage emission to Boolean.TRUE; other input types throw
 * ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;
import message2.OfflineMoveStatusMessage;

public final class TrueOnQMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    OfflineMoveStatusMessage message = (OfflineMoveStatusMessage) o;
    return Boolean.TRUE;
  }
}
