/*
 * Decodes a header result code by exact match, so any code other than 0, 1 or -1 becomes UNKNOWN,
 * just as -1 does.
 */
package com.dorratec.protocol.message.bl.other;

/**
 * Result code that the device reports in a reply's header: 0 is success.
 */
public enum Status {
    SUCCESS(0),
    FAIL(1),
    UNKNOWN(-1);

    public final int code;

    Status(int code) {
        this.code = code;
    }

    public static Status from(int code) {
        for (Status status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
