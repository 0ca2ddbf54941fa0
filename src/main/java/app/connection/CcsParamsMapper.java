package app.connection;

import com.dorratec.protocol.message.bl.ccs.CCSParams;

import js.o_2;

/**
 * Maps received parameters to TRUE, acting only as a completion signal.
 */
public final class CcsParamsMapper implements o_2 {
  
  @Override
  public final Object apply(Object o) {
    CCSParams result = (CCSParams) o;
    return Boolean.TRUE;
  }
}
