package app.connection;

import java.util.List;

import io.reactivex.functions.Function;

import reactive.Observable3;

/**
 * Ignores its input and emits each element of the captured list, in iteration order.
 */
public final class ListSourceMapper implements Function {

  public final List list;

  public ListSourceMapper(List list) {
    this.list = list;
  }

  @Override
  public final Object apply(Object preObj) {
    return Observable3.fromIterable(list);
  }
}
