/*
 * Lists connection methods, each holding a fixed int value from 0 to 4 that from() maps back.
 */
package com.dorratec.protocol.constants;

/**
 * 连接方式
 */
public enum ConnectionMethod {
    BLE(0),
    BLE_SWITCH_WIFI(1),
    BLE_TO_WIFI(2),

    WIFI(3),

    BLE_AUTO_SWITCH_WIFI(4);

    public final int value;


    ConnectionMethod(int value) {
        this.value = value;
    }

    /**
     * Scans every constant without breaking, and any unmatched value, such as 9, yields BLE.
     */
    public static ConnectionMethod from(int value) {
        ConnectionMethod connectionMethod = BLE;
        for (ConnectionMethod item : ConnectionMethod.values()) {
            if (item.value == value) connectionMethod = item;
        }
        return connectionMethod;
    }
}
