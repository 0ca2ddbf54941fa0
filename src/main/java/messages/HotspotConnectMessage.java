/*
 * Sends hotspot command 12 with an SSID and returns the status decoded from the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import message2.HotspotBaseMessage;

/**
 * 连接热点 (hotspot command 12): the SSID follows the command byte.
 */
public class HotspotConnectMessage extends HotspotBaseMessage<HotspotCommandBody> {
    public static final int CODE = 12;

    public HotspotConnectMessage() {
        super(new HotspotCommandBody(CODE));
    }

    public void setSsid(String ssid) {
        // A null SSID becomes empty, and an empty SSID sends only the command byte.
        getBody().text = ssid == null ? "" : ssid;
    }

    public HotspotStatus getStatus() {
        return getBody().status;
    }
}
