/*
 * Hotspot message whose name comes from its body's text field, alongside the body's status; it
 * defines no setter.
 */
package message2;

import app.wifi.message.HotspotTextMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotNameMessage extends HotspotBaseMessage<HotspotTextMessage> {
    public HotspotNameMessage() {
        super(new HotspotTextMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }

    public String getName() {
        return getBody().getText();
    }
}
