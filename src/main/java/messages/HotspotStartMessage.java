/*
 * Sends hotspot command 8 through a HotspotCommandBody without text and returns the status decoded
 * from byte 1 of the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import message2.HotspotBaseMessage;

/**
 * 开启热点 (hotspot command 8).
 */
public class HotspotStartMessage extends HotspotBaseMessage<HotspotCommandBody> {
    public static final int CODE = 8;

    public HotspotStartMessage() {
        super(new HotspotCommandBody(CODE));
    }

    public HotspotStatus getStatus() {
        return getBody().status;
    }
}
