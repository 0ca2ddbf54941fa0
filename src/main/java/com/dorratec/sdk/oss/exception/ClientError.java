/*
 * Holds a single flag that stays false unless it is set.
 */
package com.dorratec.sdk.oss.exception;

/**
 * A failure on the device's side of an upload; canceled is true when the upload was cancelled.
 */
public class ClientError {
    public boolean canceled;
}
