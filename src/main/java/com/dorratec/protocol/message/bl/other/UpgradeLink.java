/*
 * Enumerates two link kinds, BLE and WIFI, with no attached codes.
 */
package com.dorratec.protocol.message.bl.other;

public enum UpgradeLink {
    BLE,
    WIFI
}
