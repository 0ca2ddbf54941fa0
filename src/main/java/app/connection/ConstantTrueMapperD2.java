package app.connection;

import functions.Function2;

public final class ConstantTrueMapperD2 implements Function2 {

  @Override
  public final Object apply(Object preObj) {
    return Boolean.TRUE;
  }
}
