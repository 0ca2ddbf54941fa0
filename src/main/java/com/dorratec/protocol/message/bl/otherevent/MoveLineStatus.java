/*
 * Maps the move-line state byte to a constant by exact match; any byte it does not recognise falls
 * back to QUERY, so a bad value reads as a query.
 */
package com.dorratec.protocol.message.bl.otherevent;

/**
 * State of the offline move line: the value is the byte after the 0x0A code.
 */
public enum MoveLineStatus {
    QUERY(0),
    STARTED(1),
    STOPPED(2);

    public final int value;

    MoveLineStatus(int value) {
        this.value = value;
    }

    public static MoveLineStatus toMoveLineStatus(int value) {
        for (MoveLineStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return QUERY;
    }
}
