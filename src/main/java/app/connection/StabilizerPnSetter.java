/*
 * Writes each emitted StatusReport into the Stabilizer's robotStatus field, overwriting the prior
 * value; a wrong type throws ClassCastException.
 */
package app.connection;

import com.dorratec.device.Stabilizer;

import device.protocol2.StatusReport;

import io.reactivex.functions.Consumer;

public final class StabilizerPnSetter implements Consumer {
  public final Stabilizer target;
  
  public StabilizerPnSetter(Stabilizer target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.robotStatus = (StatusReport) o;
  }
}
