/*
 * toStatus compares only against CODE_SUCCESS, so different error bytes cannot be told apart once
 * decoded.
 */
package com.dorratec.protocol.message.bl.wifi.hotspot;

/**
 * Result byte of a hotspot (Wi-Fi transmitter) reply: 0 is success, anything else an error.
 */
public enum HotspotStatus {
    SUCCESS,
    ERROR;

    public static final byte CODE_SUCCESS = 0;

    public static HotspotStatus toStatus(byte code) {
        return code == CODE_SUCCESS ? SUCCESS : ERROR;
    }
}
