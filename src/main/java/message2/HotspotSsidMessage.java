/*
 * Wi-Fi control message for an SSID; setSsid returns this message so calls can be chained.
 */
package message2;

import device.wifi.message.WifiSsidMessage;

public class HotspotSsidMessage extends WifiBaseMessage<WifiSsidMessage> {
    public HotspotSsidMessage() {
        super(new WifiSsidMessage());
    }

    public String getSsid() {
        return getBody().getSsid();
    }

    public HotspotSsidMessage setSsid(String ssid) {
        getBody().setSsid(ssid);
        return this;
    }
}
