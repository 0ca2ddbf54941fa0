/*
 * Ignores the upstream item and returns an Observable over the held list, which is iterated at
 * subscription, so later list changes are seen.
 */
package app.connection;

import java.util.List;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

public final class ListSourceMapper implements Function {

  public final List list;

  public ListSourceMapper(List list) {
    this.list = list;
  }

  @Override
  public final Object apply(Object preObj) {
    return Observable.fromIterable(list);
  }
}
