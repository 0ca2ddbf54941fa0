/*
 * Maps any upstream item to the writer's mtuSize field, read at each apply call rather than at
 * construction.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class ByteArrayFieldMapper implements Function {

  public final DeviceWriter connection;

  public ByteArrayFieldMapper(DeviceWriter deviceWriter) {
    this.connection = deviceWriter;
  }

  @Override
  public final Object apply(Object preObj) {
    return connection.mtuSize;
  }
}
