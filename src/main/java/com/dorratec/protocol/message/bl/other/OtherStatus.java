/*
 * Decodes the error byte by comparing with 0 alone, so every other code, negatives included,
 * becomes ERROR.
 */
package com.dorratec.protocol.message.bl.other;

/**
 * Error state byte of a status reply: 0 is no error.
 */
public enum OtherStatus {
    NONE_ERROR(0),
    ERROR(1);

    public final int code;

    OtherStatus(int code) {
        this.code = code;
    }

    public static OtherStatus from(int code) {
        return code == NONE_ERROR.code ? NONE_ERROR : ERROR;
    }
}
