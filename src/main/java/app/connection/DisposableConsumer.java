/*
 * Consumer that, for every item it accepts, calls finishMove on the MoveController given at
 * construction, ignoring the item's value.
 */
package app.connection;

import com.dorratec.device.MoveController;

import io.reactivex.functions.Consumer;

public final class DisposableConsumer implements Consumer {

  public final MoveController device;

  public DisposableConsumer(MoveController device) {
      this.device = device;
  }

  @Override
  public final void accept(Object value) {
      MoveController device = this.device;
      device.finishMove();
  }
}
