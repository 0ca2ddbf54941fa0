/*
 * Returns the status from the app-side status body, named in full because this package has its own
 * HotspotStatusMessage.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotModeStatusMessage extends HotspotBaseMessage<app.wifi.message.HotspotStatusMessage> {
    public HotspotModeStatusMessage() {
        super(new app.wifi.message.HotspotStatusMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }
}
