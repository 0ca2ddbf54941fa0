/*
 * Hotspot message returning the status held by an enable-status body, under the hotspot base's
 * header flags and device check.
 */
package message2;

import app.wifi.message.HotspotEnableStatusMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotSetupStatusMessage extends HotspotBaseMessage<HotspotEnableStatusMessage> {
    public HotspotSetupStatusMessage() {
        super(new HotspotEnableStatusMessage());
    }
    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }
}
