/*
 * Hotspot message returning the status from a power-status body, under the hotspot base's header
 * and device rules.
 */
package message2;

import app.wifi.message.HotspotPowerStatusMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotStatusMessage extends HotspotBaseMessage<HotspotPowerStatusMessage> {
    public HotspotStatusMessage() {
        super(new HotspotPowerStatusMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }
}
