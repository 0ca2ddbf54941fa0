/*
 * Converts Wi-Fi connection states to numeric codes and back through two matching switch tables.
 * DISABLE is handled by the default branch in both directions, so it also absorbs unknown codes,
 * and each of the eight constants round-trips unchanged.
 */
package com.dorratec.protocol.message.bl.wifi.device;

public enum WifiStatus {
    DISABLE,
    ENABLE,
    SCANNING,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    ERROR,
    CONNECTED_AND_SCANNING;

    /**
     * Code 4 is not assigned, and codes drift from ordinals after CONNECTING (CONNECTED has
     * ordinal 4 but code 5), so ordinal() cannot stand in for these constants.
     */
    public static final int DISABLE_CODE = 0;
    public static final int ENABLE_CODE = 1;
    public static final int SCANNING_CODE = 2;
    public static final int CONNECTING_CODE = 3;
    public static final int CONNECTED_CODE = 5;
    public static final int DISCONNECTED_CODE = 6;
    public static final int ERROR_CODE = 7;
    public static final int CONNECTED_AND_SCANNING_CODE = 8;

    public static int toCode(WifiStatus status) {
        int code;
        // Passing null throws NullPointerException from the enum switch rather than falling
        // through to DISABLE.
        switch (status) {
            case ENABLE:
                code = ENABLE_CODE;
                break;
            case SCANNING:
                code = SCANNING_CODE;
                break;
            case CONNECTING:
                code = CONNECTING_CODE;
                break;
            case CONNECTED:
                code = CONNECTED_CODE;
                break;
            case DISCONNECTED:
                code = DISCONNECTED_CODE;
                break;
            case ERROR:
                code = ERROR_CODE;
                break;
            case CONNECTED_AND_SCANNING:
                code = CONNECTED_AND_SCANNING_CODE;
                break;
            default:
                code = DISABLE_CODE;
        }
        return code;
    }

    public static WifiStatus toStatus(int code) {
        // toStatus(4), or any other unlisted value such as 9, returns DISABLE.
        switch (code) {
            case ENABLE_CODE:
                return ENABLE;
            case SCANNING_CODE:
                return SCANNING;
            case CONNECTING_CODE:
                return CONNECTING;
            case CONNECTED_CODE:
                return CONNECTED;
            case DISCONNECTED_CODE:
                return DISCONNECTED;
            case ERROR_CODE:
                return ERROR;
            case CONNECTED_AND_SCANNING_CODE:
                return CONNECTED_AND_SCANNING;
            default:
                return DISABLE;
        }
    }
}
