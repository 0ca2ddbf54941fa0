/*
 * Interns one instance for each of the sixteen parameter-type nibble values.
 */
package com.dorratec.protocol.constants;

/**
 * Parameter type nibble (bits 0-3) of an Rdis status frame's flags word.
 */
public final class ParamType {
    /**
     * Created once, so each nibble value maps to a single shared object.
     */
    private static final ParamType[] VALUES = new ParamType[16];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = new ParamType(i);
        }
    }

    public final int code;

    private ParamType(int code) {
        this.code = code;
    }

    public static ParamType from(int code) {
        // Masks the low four bits, which is already where this nibble sits, so the flags word can
        // be passed in directly: from(0x1234) gives code 4.
        return VALUES[code & 0x0F];
    }

    @Override
    public String toString() {
        return "ParamType(" + code + ")";
    }
}
