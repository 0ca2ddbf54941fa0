/*
 * Maps the channel-mode code byte to a mode. toStatus matches exactly and returns UNKNOWN for
 * anything but 0 or 1, and toCode writes UNKNOWN as -1.
 */
package com.dorratec.protocol.message.bl.wifi.hotspot;

/**
 * How the hotspot picks its channel.
 */
public enum ChannelMode {
    UNKNOWN(-1),
    AUTO(0),
    MANUAL(1);

    public final int code;

    ChannelMode(int code) {
        this.code = code;
    }

    public static ChannelMode toStatus(byte code) {
        for (ChannelMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public static int toCode(ChannelMode mode) {
        return mode.code;
    }
}
