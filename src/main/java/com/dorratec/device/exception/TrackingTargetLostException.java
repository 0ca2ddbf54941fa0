/*
 * Unchecked exception raised when a tracked target is lost, with a fixed message.
 */
package com.dorratec.device.exception;

/**
 * 跟踪目标丢失。
 */
public class TrackingTargetLostException extends RuntimeException {

    public TrackingTargetLostException() {
        super("Tracking target lost!");
    }

}
