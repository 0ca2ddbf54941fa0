/*
 * Returns status and name from its body and defines no setter; the body type is written in full
 * because this package has its own HotspotNameMessage.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

public class HotspotInfoMessage extends HotspotBaseMessage<app.wifi.message.HotspotNameMessage> {
    public HotspotInfoMessage() {
        super(new app.wifi.message.HotspotNameMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }

    public String getName() {
        return getBody().getName();
    }
}
