/*
 * Adds one mutable WifiDevice field, with a getter and setter, to BooleanFlagBase; it starts null
 * until set.
 */
package wifi.device;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import protocol.BooleanFlagBase;

public abstract class WifiDeviceBase extends BooleanFlagBase {

    public WifiDevice device;

    public WifiDevice getDevice() {
        return device;
    }

    public void setDevice(WifiDevice device) {
        this.device = device;
    }
}
