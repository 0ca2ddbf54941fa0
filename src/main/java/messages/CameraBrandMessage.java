/*
 * Adapts the Wi-Fi module's camera brand body to the Wi-Fi message base. setQuery goes to the
 * body's enabled flag, and the brand accessors go straight to the body.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.device.CameraBrand;

import message2.WifiBaseMessage;

/**
 * Reads or sets the brand of the camera on the gimbal's Wi-Fi module. A query clears the write
 * flag of the body (its high nibble).
 */
public class CameraBrandMessage extends WifiBaseMessage<device.wifi.message.CameraBrandMessage> {

    public CameraBrandMessage() {
        super(new device.wifi.message.CameraBrandMessage());
    }

    public void setQuery(boolean query) {
        getBody().setEnabled(query);
    }

    public CameraBrand getBrand() {
        return getBody().getBrand();
    }

    public void setBrand(CameraBrand brand) {
        getBody().setBrand(brand);
    }
}
