/*
 * Returns the item unchanged after casting to Observable; a non-null item of any other type throws
 * ClassCastException.
 */
package app.connection;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

public final class ObservableCastMapper implements Function {

  @Override
  public final Object apply(Object preObj) {
    return (Observable) preObj;
  }
}
