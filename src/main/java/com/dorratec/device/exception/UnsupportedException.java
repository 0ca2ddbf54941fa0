/*
 * Unchecked exception for operations that are not supported, with a generic message or one naming
 * the model.
 */
package com.dorratec.device.exception;

import com.dorratec.protocol.constants.Model;

/**
 * 不支持的异常。
 */
public class UnsupportedException extends UnsupportedOperationException {

    public UnsupportedException() {
        super("This operation is not supported!");
    }

    /**
     * Builds the message from model.toString(), so passing a null model throws
     * NullPointerException instead.
     */
    public UnsupportedException(Model model) {
        super("The " + model.toString() + " does not support this operation!");
    }
}
