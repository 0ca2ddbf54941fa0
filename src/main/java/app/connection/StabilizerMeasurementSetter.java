/*
 * Stores each emitted FirmwareVersion in the held Stabilizer's version field, replacing the last
 * one; other types throw ClassCastException.
 */
package app.connection;

import com.dorratec.device.Stabilizer;

import io.reactivex.functions.Consumer;

public final class StabilizerMeasurementSetter implements Consumer {
  public final Stabilizer target;
  
  public StabilizerMeasurementSetter(Stabilizer target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.version = (FirmwareVersion) o;
  }
}
