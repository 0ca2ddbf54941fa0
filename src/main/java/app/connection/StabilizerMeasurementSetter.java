package app.connection;

import com.dorratec.device.Stabilizer;

import js.g_2;

/**
 * Stores the received measurement as the stabilizer version; other types fail the cast.
 */
public final class StabilizerMeasurementSetter implements g_2 {
  public final Stabilizer target;
  
  public StabilizerMeasurementSetter(Stabilizer target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.version = (Measurement) o;
  }
}
