/*
 * Maps transfer direction to the integer codes 0 and 1.
 */
package com.dorratec.protocol.message.bl.file;

public enum Direction {
    SEND(0),
    RECV(1);

    public final int value;

    Direction(int value) {
        this.value = value;
    }

    public static Direction toDirection(int value) {
        Direction ret;
        // Only 0 gives SEND; every other value, for example 6, gives RECV.
        if(value == SEND.value) {
            ret = SEND;
        }else {
            ret = RECV;
        }
        return ret;
    }
}
