/*
 * Interns one instance for each 4-bit video-interface id.
 */
package com.dorratec.protocol.constants;

/**
 * Video-interface id nibble (bits 4-7) of an Rdis status frame's flags word.
 */
public final class VID {
    /**
     * All sixteen are built once, so from returns the same object for equal nibbles.
     */
    private static final VID[] VALUES = new VID[16];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = new VID(i);
        }
    }

    public final int code;

    private VID(int code) {
        this.code = code;
    }

    public static VID from(int code) {
        // Only the low four bits count: a caller holding the flags word shifts it right by 4
        // first, since from(0x35) would give code 5.
        return VALUES[code & 0x0F];
    }

    @Override
    public String toString() {
        return "VID(" + code + ")";
    }
}
