/*
 * Plain holder of the response fields, package-private so only code in the oss package can use it.
 */
package com.dorratec.sdk.oss;

/**
 * The server's answer to an oss/sts request: an error code (0 for success), its message, and the
 * encrypted, URL-encoded credentials.
 */
class Result {
    public int errcode;
    public String errmsg;
    public String data;
}
