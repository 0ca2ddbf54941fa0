/*
 * Checked exception that wraps the cause of a failed recording step and adds no message of its
 * own.
 */
package com.dorratec.zymediacodec.exception;

/**
 * A recording step (muxer or encoder set-up) failed; the cause says why.
 */
public class RecordException extends Exception {
    public RecordException(Throwable cause) {
        super(cause);
    }
}
