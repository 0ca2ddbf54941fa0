/*
 * An unchecked exception carrying a numeric code and its own message; getMessage returns that
 * stored message, since the constructor never passes it to RuntimeException.
 */
package com.dordeno.mobile.external.component.cloudcomposite.core;

public class CloudCompositeException extends RuntimeException {
    private int code;
    private String message;

    public CloudCompositeException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
