/*
 * Plain mutable holder of a request's status, which account pages observe to show progress,
 * success or an error.
 */
package com.dorratec.accountcore.data;

/**
 * Request state as an account page observes it; errorCode and errorMsg are set only through the
 * three-argument constructor, otherwise they stay 0 and null.
 */
public class NetworkState {

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public Status status;
    public int errorCode;
    public MessageInfo errorMsg;

    public NetworkState(Status status) {
        this.status = status;
    }

    /**
     * Meant for FAILED results that carry a code and message; nothing checks that the status
     * matches.
     */
    public NetworkState(Status status, int errorCode, MessageInfo errorMsg) {
        this.status = status;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
