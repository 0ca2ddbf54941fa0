/*
 * Consumer that writes each emitted Model into the stabilizer's cachedModel field, so the latest
 * emission overwrites earlier ones; non-Model items fail the cast.
 */
package app.connection;

import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.Model;

import io.reactivex.functions.Consumer;

public final class ModelSetter implements Consumer {

  public final Stabilizer stabilizer;

  public ModelSetter(Stabilizer stabilizer) {
    this.stabilizer = stabilizer;
  }

  @Override
  public final void accept(Object t) {
    stabilizer.cachedModel = (Model) t;
  }
}
