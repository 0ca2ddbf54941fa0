/*
 * Sends hotspot command 10 through a HotspotCommandBody without text and returns the status
 * decoded from byte 1 of the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import message2.HotspotBaseMessage;

/**
 * 重置热点 (hotspot command 10).
 */
public class HotspotResetMessage extends HotspotBaseMessage<HotspotCommandBody> {
    public static final int CODE = 10;

    public HotspotResetMessage() {
        super(new HotspotCommandBody(CODE));
    }

    public HotspotStatus getStatus() {
        return getBody().status;
    }
}
