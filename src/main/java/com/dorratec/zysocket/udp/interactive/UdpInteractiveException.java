/*
 * Checked exception that wraps an underlying cause together with the Packet2 involved and an
 * integer error code. Callers read the packet and the code back through the getters.
 */
package com.dorratec.zysocket.udp.interactive;

import packet2.Packet2;

/**
 * UDP 错误
 *
 */

public class UdpInteractiveException extends Exception {
    private final Packet2 mUdpMessage;
    private final int errorCode;

    public UdpInteractiveException(Throwable throwable, Packet2 udpMessage, int errorCode) {
        super(throwable);
        this.mUdpMessage = udpMessage;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Packet2 getUdpMessage() {
        return mUdpMessage;
    }
}
