/*
 * Maps any upstream item to the builder's current text, read at each apply call, so earlier
 * appends show up.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class BuilderToStringMapper implements Function {

  public final StringBuilder builder;

  public BuilderToStringMapper(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object preObj) {
    return builder.toString();
  }
}
