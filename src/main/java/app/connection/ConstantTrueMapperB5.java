/*
 * Maps every upstream item, ignoring its value, to Boolean.TRUE.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class ConstantTrueMapperB5 implements Function {

  @Override
  public final Object apply(Object preObj) {
    return Boolean.TRUE;
  }
}
