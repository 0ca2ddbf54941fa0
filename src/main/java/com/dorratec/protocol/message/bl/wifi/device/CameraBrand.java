/*
 * Translates camera brands to integer codes and back with two switch tables that mirror each
 * other. Codes 1 through 8 name QUERY and the brands; 0 and any unlisted value stand for ERROR, so
 * every constant survives a round trip through to and from.
 */
package com.dorratec.protocol.message.bl.wifi.device;

public enum CameraBrand {
    ERROR,
    QUERY,
    SONY,
    PANASONIC,
    CANON,
    GO_PRO,
    FUJIFILM,
    GO_PRO_EVO2,
    SJCAM;

    /**
     * Codes are spelled out rather than taken from ordinal(), so reordering the constants leaves
     * wire values unchanged; at present they match declaration order, 0 to 8.
     */
    public static final int ERROR_CODE = 0;
    public static final int QUERY_CODE = 1;
    public static final int SONY_CODE = 2;
    public static final int PANASONIC_CODE = 3;
    public static final int CANON_CODE = 4;
    public static final int GO_PRO_CODE = 5;
    public static final int FUJIFILM_CODE = 6;
    public static final int GO_PRO_EVO2_CODE = 7;
    public static final int SJCAM_CODE = 8;

    public static CameraBrand from(int code) {
        // Unknown codes such as 9 or -1 fall to ERROR instead of throwing.
        switch (code) {
            case QUERY_CODE:
                return QUERY;
            case SONY_CODE:
                return SONY;
            case PANASONIC_CODE:
                return PANASONIC;
            case CANON_CODE:
                return CANON;
            case GO_PRO_CODE:
                return GO_PRO;
            case FUJIFILM_CODE:
                return FUJIFILM;
            case GO_PRO_EVO2_CODE:
                return GO_PRO_EVO2;
            case SJCAM_CODE:
                return SJCAM;
            default:
                return ERROR;
        }
    }

    public static int to(CameraBrand brand) {
        int code;
        // A null brand makes the enum switch throw NullPointerException; ERROR reaches the default
        // branch and gives 0.
        switch (brand) {
            case QUERY:
                code = QUERY_CODE;
                break;
            case SONY:
                code = SONY_CODE;
                break;
            case PANASONIC:
                code = PANASONIC_CODE;
                break;
            case CANON:
                code = CANON_CODE;
                break;
            case GO_PRO:
                code = GO_PRO_CODE;
                break;
            case FUJIFILM:
                code = FUJIFILM_CODE;
                break;
            case GO_PRO_EVO2:
                code = GO_PRO_EVO2_CODE;
                break;
            case SJCAM:
                code = SJCAM_CODE;
                break;
            default:
                code = ERROR_CODE;
        }
        return code;
    }
}
