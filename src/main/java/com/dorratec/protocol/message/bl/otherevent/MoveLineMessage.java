/*
 * Message tagged 0x0A carrying one status byte, converted through MoveLineStatus in both
 * directions.
 */
package com.dorratec.protocol.message.bl.otherevent;

import packet.PacketBuilder;

public class MoveLineMessage extends BaseMessage {

    /**
     * A new instance starts at QUERY, while clear() sets STARTED instead.
     */
    public MoveLineStatus status = MoveLineStatus.QUERY;

    @Override
    public boolean decode(byte[] packet) {
        // Returns false and leaves status unchanged when the first byte is not 0x0A.
        boolean hit = packet[0] == (byte) 0x0A;
        if (hit) {
            status = MoveLineStatus.toMoveLineStatus(packet[1]);
        }
        return hit;
    }

    @Override
    public byte[] encode() {
        return PacketBuilder.concat(new byte[]{0x0A}, new byte[][]{
                {(byte) status.value}
        });
    }

    @Override
    public void clear() {
        status = MoveLineStatus.STARTED;
    }

    public MoveLineStatus getStatus() {
        return status;
    }

    public void setStatus(MoveLineStatus status) {
        this.status = status;
    }
}
