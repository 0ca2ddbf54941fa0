/*
 * Each emission overwrites mode on the held GimbalController, so the field keeps only the most
 * recent mode received, including a null one.
 */
package app.connection;

import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.functions.Consumer;

/**
 * Stores the received working mode on the controller.
 */
public final class WorkingModeSetter implements Consumer<WorkingMode> {
  public final GimbalController target;
  
  public WorkingModeSetter(GimbalController target) {
    this.target = target;
  }
  
  @Override
  public final void accept(WorkingMode mode) {
    target.mode = mode;
  }
}
