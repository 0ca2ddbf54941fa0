package app.connection;

import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.functions.Consumer;

/**
 * Stores the received working mode on the controller; a non-WorkingMode input fails the cast.
 */
public final class WorkingModeSetter implements Consumer {
  public final GimbalController target;
  
  public WorkingModeSetter(GimbalController target) {
    this.target = target;
  }
  
  @Override
  public final void accept(Object o) {
    target.mode = (WorkingMode) o;
  }
}
