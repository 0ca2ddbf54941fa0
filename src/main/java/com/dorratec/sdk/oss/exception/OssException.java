/*
 * Checked exception carrying a type code and optional client or service error details; the fields
 * start at 0 or null and are filled in after construction.
 */
package com.dorratec.sdk.oss.exception;

/**
 * An upload failure. exceptionType is 1 when the credentials could not be fetched; a client or
 * service error from the OSS SDK is attached when one caused it.
 */
public class OssException extends Exception {
    public int exceptionType;
    public ClientError clientError;
    public ServiceError serviceError;

    public OssException(String message, Throwable cause) {
        super(message, cause);
    }
}
