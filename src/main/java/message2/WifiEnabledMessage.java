/*
 * Wi-Fi control message reporting from its body flag whether Wi-Fi is enabled.
 */
package message2;

import device.wifi.message.EnableFlagMessage;

public class WifiEnabledMessage extends WifiBaseMessage<EnableFlagMessage> {
    public WifiEnabledMessage() {
        super(new EnableFlagMessage());
    }

    public boolean isWifiEnabled() {
        return getBody().getEnabled();
    }
}
