/*
 * Converts between the link-state byte and the status; toStatus matches exactly, so 0 and any byte
 * other than 1 or 2 both decode to UNKNOWN.
 */
package com.dorratec.protocol.message.usb.command;

/**
 * USB link state reported in a status frame.
 */
public enum UsbStatus {
    UNKNOWN(0),
    CONNECTED(1),
    DISCONNECTED(2);

    public final int value;

    UsbStatus(int value) {
        this.value = value;
    }

    public static UsbStatus toStatus(byte value) {
        for (UsbStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public static int toValue(UsbStatus status) {
        return status.value;
    }
}
