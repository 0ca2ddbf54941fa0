/*
 * Hotspot message that returns the status held in a band-status body and defines no setter of its
 * own.
 */
package message2;

import app.wifi.message.HotspotBandStatusMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotLinkStatusMessage extends HotspotBaseMessage<HotspotBandStatusMessage> {
    public HotspotLinkStatusMessage() {
        super(new HotspotBandStatusMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }
}
