/*
 * Sends hotspot command 11 through a HotspotCommandBody without text and returns the status
 * decoded from byte 1 of the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import message2.HotspotBaseMessage;

/**
 * 检查热点 (hotspot command 11).
 */
public class HotspotCheckMessage extends HotspotBaseMessage<HotspotCommandBody> {
    public static final int CODE = 11;

    public HotspotCheckMessage() {
        super(new HotspotCommandBody(CODE));
    }

    public HotspotStatus getStatus() {
        return getBody().status;
    }
}
