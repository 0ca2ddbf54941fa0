package app.connection;

import functions.Function2;

/**
 * Mapper that discards its input and always emits Boolean.TRUE downstream.
 */
public final class ConstantTrueMapperB4 implements Function2 {

  @Override
  public final Object apply(Object preObj) {
    return Boolean.TRUE;
  }
}
