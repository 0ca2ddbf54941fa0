/*
 * Wi-Fi control message returning a WifiStatus from a body whose class shares this one's simple
 * name.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.device.WifiStatus;

public class WifiStatusMessage extends WifiBaseMessage<device.wifi.message.WifiStatusMessage> {
    public WifiStatusMessage() {
        super(new device.wifi.message.WifiStatusMessage());
    }

    public WifiStatus getStatus() {
        return getBody().getStatus();
    }
}
