package app.connection;

import com.dorratec.protocol.constants.WorkingMode;

import js.g_2;

/**
 * Stores the received working mode on the controller; a non-WorkingMode input fails the cast.
 */
public final class WorkingModeSetter implements g_2 {
  public final GimbalController target;
  
  public WorkingModeSetter(GimbalController target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.mode = (WorkingMode) o;
  }
}
