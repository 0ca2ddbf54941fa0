// Stand-in for the cloud engine library's RequestError.
package com.dordeno.mobile.external.component.cloudengine.model;

public class RequestError {
    private final String message;
    private final int code;

    public RequestError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
