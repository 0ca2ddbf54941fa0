/*
 * Unchecked exception for a distance that is too short; as an IllegalArgumentException it offers
 * the four usual message and cause constructors.
 */
package com.dorratec.device.exception;

/**
 * 短距离异常。
 */
public class ShortDistanceException extends IllegalArgumentException {

    public ShortDistanceException() {
        super();
    }

    public ShortDistanceException(String message) {
        super(message);
    }

    public ShortDistanceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ShortDistanceException(Throwable cause) {
        super(cause);
    }
}
