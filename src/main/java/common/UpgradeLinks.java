/*
 * Turns a module register value into an upgrade link; the class is static and keeps no state.
 */
package common;

import com.dorratec.protocol.message.bl.other.UpgradeLink;

/**
 * The upgrade link a module register names in its low byte: 1 is Wi-Fi, anything else BLE.
 */
public final class UpgradeLinks {
    private UpgradeLinks() {
    }

    public static UpgradeLink from(int value) {
        // Only the low byte counts: 0x101 and 1 both give WIFI, while 0 or 2 give BLE.
        return (value & 0xFF) == 1 ? UpgradeLink.WIFI : UpgradeLink.BLE;
    }
}
