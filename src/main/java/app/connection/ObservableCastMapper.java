package app.connection;

import io.reactivex.functions.Function;

import reactive.Observable3;

public final class ObservableCastMapper implements Function {

  @Override
  public final Object apply(Object preObj) {
    return (Observable3) preObj;
  }
}
