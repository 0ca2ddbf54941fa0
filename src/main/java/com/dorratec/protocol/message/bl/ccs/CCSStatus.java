/*
 * Converts between status bytes and CCSStatus constants in both directions, with WAIT as the
 * catch-all.
 */
package com.dorratec.protocol.message.bl.ccs;

public enum CCSStatus {

    NO_ERROR,
    GEN_ERROR,
    WAIT;

    public static final byte NO_ERROR_VALUE = 0;
    public static final byte GEN_ERROR_VALUE = 1;
    public static final byte WAIT_VALUE = 2;

    public static CCSStatus toStatus(byte s) {
        switch (s) {
            case NO_ERROR_VALUE:
                return NO_ERROR;
            case GEN_ERROR_VALUE:
                return GEN_ERROR;
            // Any byte other than 0 or 1, for example 5 or -1, decodes as WAIT.
            default:
                return WAIT;
        }
    }

    public static byte toValue(CCSStatus s) {
        // WAIT needs no case because this starting value already covers it.
        byte ret = WAIT_VALUE;
        switch (s) {
            case NO_ERROR:
                ret = NO_ERROR_VALUE;
                break;
            case GEN_ERROR:
                ret = GEN_ERROR_VALUE;
                break;
        }
        return ret;
    }
}
