/*
 * from skips UNKNOWN while matching, so only 1 yields VIDEO_RMP and every other byte, 0 included,
 * falls through to UNKNOWN.
 */
package com.dorratec.protocol.message.usb.media;

/**
 * Kind of media frame sent over USB; the value is the frame's first byte.
 */
public enum MediaType {
    UNKNOWN(0),
    VIDEO_RMP(1);

    public final int value;

    MediaType(int value) {
        this.value = value;
    }

    public static MediaType from(byte value) {
        for (MediaType type : values()) {
            if (type != UNKNOWN && type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
