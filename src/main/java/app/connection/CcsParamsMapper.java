/*
 * Maps each CCSParams emission to Boolean.TRUE, discarding its content; other input types throw
 * ClassCastException.
 */
package app.connection;

import com.dorratec.protocol.message.bl.ccs.CCSParams;

import io.reactivex.functions.Function;

public final class CcsParamsMapper implements Function {
  
  @Override
  public final Object apply(Object o) {
    CCSParams result = (CCSParams) o;
    return Boolean.TRUE;
  }
}
