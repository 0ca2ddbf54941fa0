/*
 * Holds observable Bluetooth connection data: a numeric state taken from the three constants, the
 * connected device, and flags for auto-reconnect, last result and keep-alive. setDevice keeps the
 * device and the state consistent, while setState publishes any integer without checking it
 * against the constants.
 */
package camera.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.device.connection.BleDevice;

public class BleConnectionViewModel extends ViewModel {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    public final MutableLiveData<Integer> connectionState = new MutableLiveData<>(STATE_IDLE);

    public final MutableLiveData<BleDevice> connectedDevice = new MutableLiveData<>();

    public final MutableLiveData<Boolean> autoReconnect = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> lastResult = new MutableLiveData<>();

    public final MutableLiveData<Boolean> keepAlive = new MutableLiveData<>(false);

    public int getState() {
        // A null value in the LiveData reads as 0, the same as STATE_IDLE.
        return connectionState.getValue() == null ? 0 : connectionState.getValue();
    }

    public void setDevice(BleDevice device) {
        this.connectedDevice.setValue(device);
        // A null device falls back to idle and any other device to connected; only setState can
        // publish STATE_CONNECTING.
        this.connectionState.setValue(device == null ? STATE_IDLE : STATE_CONNECTED);
    }

    public void setState(int state) {
        this.connectionState.setValue(state);
    }

}
