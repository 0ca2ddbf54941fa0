/*
 * Hotspot message returning the status from a security-status body, under the hotspot base's
 * device check.
 */
package message2;

import app.wifi.message.HotspotSecurityStatusMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotStateMessage extends HotspotBaseMessage<HotspotSecurityStatusMessage> {
    public HotspotStateMessage() {
        super(new HotspotSecurityStatusMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }
}
