/*
 * toValue writes 0 or 1, and toFlag never fails, returning DISABLE for every byte except exactly
 * 1.
 */
package com.dorratec.protocol.message.usb.command;

/**
 * On/off byte of a USB status frame: 1 enables, anything else disables.
 */
public enum Flag {
    DISABLE(0),
    ENABLE(1);

    public final int value;

    Flag(int value) {
        this.value = value;
    }

    public static Flag toFlag(byte value) {
        return value == ENABLE.value ? ENABLE : DISABLE;
    }

    public static int toValue(Flag flag) {
        return flag.value;
    }
}
