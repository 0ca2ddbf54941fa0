/*
 * Decodes integer support codes into SDStatus, treating every value other than 1 and 2 as
 * UNSUPPORTED.
 */
package com.dorratec.protocol.message.bl.ccs;

public enum SDStatus {
    UNSUPPORTED, SUPPORTED, PERMISSION_DENIED;

    public static final int UNSUPPORTED_VALUE = 0;
    public static final int SUPPORTED_VALUE = 1;
    public static final int PERMISSION_DENIED_VALUE = 2;

    public static SDStatus from(int b) {
        // Starting from UNSUPPORTED means 0 and an out-of-range value such as 9 both give
        // UNSUPPORTED.
        SDStatus ret = UNSUPPORTED;
        switch (b) {
            case SUPPORTED_VALUE:
                ret = SUPPORTED;
                break;
            case PERMISSION_DENIED_VALUE:
                ret = PERMISSION_DENIED;
                break;
            default:
                break;
        }

        return ret;
    }
}
