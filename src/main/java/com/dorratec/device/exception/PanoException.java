/*
 * Checked exception for panorama shooting failures, carrying only a message.
 */
package com.dorratec.device.exception;

/**
 * 全景拍摄异常。
 */
public class PanoException extends Exception {

    public PanoException(String message) {
        super(message);
    }

}
