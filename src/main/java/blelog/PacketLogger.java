/*
 * Writes one debug line per BLE transfer, with its direction, command name and payload in hex, and
 * one error line with the throwable when a transfer fails.
 */
package blelog;

import com.dorratec.device.internal.DeviceLog;

import dispatch.BleCommand;
import packet.PacketBuilder;

/**
 * Log of the bytes a BLE command sends and receives.
 */
public final class PacketLogger {
    private PacketLogger() {
    }

    /**
     * The direction string is written first and unchanged, so callers choose its label.
     */
    public static void logData(BleCommand<?, ?> command, byte[] data, String direction) {
        DeviceLog.debug("%s %s %s", direction, command.name(), PacketBuilder.toHex(data));
    }

    public static void logError(BleCommand<?, ?> command, Throwable e, String direction) {
        DeviceLog.error(e, "%s %s", direction, command.name());
    }
}
