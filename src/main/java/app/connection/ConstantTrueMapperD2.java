/*
 * Replaces every upstream item with Boolean.TRUE, whatever its type.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class ConstantTrueMapperD2 implements Function {

  @Override
  public final Object apply(Object preObj) {
    return Boolean.TRUE;
  }
}
