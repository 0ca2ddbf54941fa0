/*
 * Wi-Fi control message that sets one on/off flag in its toggle-state body and returns itself for
 * chaining.
 */
package message2;

import device.wifi.message.ToggleStateMessage;

public class WifiSwitchMessage extends WifiBaseMessage<ToggleStateMessage> {
    public WifiSwitchMessage() {
        super(new ToggleStateMessage());
    }

    public WifiSwitchMessage setSwitchEnabled(boolean flag) {
        getBody().setEnabled(flag);
        return this;
    }

}
