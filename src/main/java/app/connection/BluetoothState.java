/*
 * Reports whether the default Bluetooth adapter is currently turned on.
 */
package app.connection;

import android.bluetooth.BluetoothAdapter;

public class BluetoothState {

  public static boolean isBluetoothEnabled() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    return adapter.isEnabled();
  }
}
