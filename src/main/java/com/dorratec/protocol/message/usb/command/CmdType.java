/*
 * Decodes the command frame's first byte by exact match; 0, negative bytes and anything above 4
 * all give UNKNOWN and look the same after decoding.
 */
package com.dorratec.protocol.message.usb.command;

/**
 * First byte of a USB command frame.
 */
public enum CmdType {
    UNKNOWN(0),
    PING(1),
    MEDIA(2),
    STAR(3),
    ZYBL(4);

    public final int value;

    CmdType(int value) {
        this.value = value;
    }

    public static CmdType toType(byte value) {
        for (CmdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public static int toValue(CmdType type) {
        return type.value;
    }
}
