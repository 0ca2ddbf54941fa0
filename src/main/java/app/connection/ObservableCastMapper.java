package app.connection;

import functions.Function2;

import reactive.Observable3;

public final class ObservableCastMapper implements Function2 {

  @Override
  public final Object apply(Object preObj) {
    return (Observable3) preObj;
  }
}
