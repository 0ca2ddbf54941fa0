/*
 * Sends hotspot command 9 through a HotspotCommandBody without text and returns the status decoded
 * from byte 1 of the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import message2.HotspotBaseMessage;

/**
 * 关闭热点 (hotspot command 9).
 */
public class HotspotStopMessage extends HotspotBaseMessage<HotspotCommandBody> {
    public static final int CODE = 9;

    public HotspotStopMessage() {
        super(new HotspotCommandBody(CODE));
    }

    public HotspotStatus getStatus() {
        return getBody().status;
    }
}
