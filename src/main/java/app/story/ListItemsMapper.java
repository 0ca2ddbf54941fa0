/*
 * Function that unwraps a Resource to its data field; any other input type throws
 * ClassCastException.
 */
package app.story;

import java.util.function.Function;

import resource.Resource;

public final class ListItemsMapper implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((Resource)obj).data;
  }
}
