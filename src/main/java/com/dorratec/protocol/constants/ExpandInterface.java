/*
 * Interns one instance per 4-bit value, so that from always hands out the same object for a given
 * nibble.
 */
package com.dorratec.protocol.constants;

/**
 * Expansion-interface nibble (bits 12-15) of an Rdis status frame's flags word.
 */
public final class ExpandInterface {
    /**
     * All 16 instances are created up front, which lets callers compare them with ==.
     */
    private static final ExpandInterface[] VALUES = new ExpandInterface[16];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = new ExpandInterface(i);
        }
    }

    public final int code;

    private ExpandInterface(int code) {
        this.code = code;
    }

    public static ExpandInterface from(int code) {
        // Only the low four bits are used: from(0x1F) gives code 15, and from(-1) also gives 15. A
        // caller holding the whole flags word must shift it right by 12 first.
        return VALUES[code & 0x0F];
    }

    @Override
    public String toString() {
        return "ExpandInterface(" + code + ")";
    }
}
