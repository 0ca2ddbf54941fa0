/*
 * Plain holder of the service's error fields, all public and null or 0 until filled in.
 */
package com.dorratec.sdk.oss.exception;

/**
 * The details of an error answer from the OSS service.
 */
public class ServiceError {
    public int statusCode;
    public String message;
    public String errorCode;
    public String requestId;
    public String hostId;
    public String rawMessage;
    public String partNumber;
    public String partEtag;
}
