/*
 * Maps Wi-Fi device kinds to and from a one-byte code, where CARENA3 is the only kind with its own
 * code.
 */
package com.dorratec.protocol.message.bl.wifi;

public enum WifiDevice {
    UN_KNOW,
    EVO2,
    CARENA3;

    public static final byte UNKNOWN_CODE = (byte) 0x00;
    public static final byte CARENA3_CODE = (byte) 0x20;

    public static WifiDevice toDevice(int deviceCode) {
        final WifiDevice type;
        // Any code other than 0x20, including 0x00, resolves to EVO2, so UN_KNOW is never
        // returned.
        switch (deviceCode) {
            case CARENA3_CODE:
                type = CARENA3;
                break;
            default:
                type = EVO2;
        }
        return type;
    }

    public static byte toDeviceCode(WifiDevice device) {
        final byte code;
        // EVO2 and UN_KNOW both map to 0x00.
        switch (device) {
            case CARENA3:
                code = CARENA3_CODE;
                break;
            default:
                code = UNKNOWN_CODE;
        }
        return code;
    }
}
