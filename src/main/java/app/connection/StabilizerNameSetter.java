/*
 * Writes each emitted String into the Stabilizer's hardwareId field, so the latest emission always
 * wins.
 */
package app.connection;

import com.dorratec.device.Stabilizer;

import io.reactivex.functions.Consumer;

public final class StabilizerNameSetter implements Consumer {
  public final Stabilizer target;
  
  public StabilizerNameSetter(Stabilizer target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.hardwareId = (String) o;
  }
}
