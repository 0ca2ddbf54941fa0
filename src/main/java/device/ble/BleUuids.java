/*
 * Fixed GATT UUIDs: three characteristics that share one prefix and differ only in their final
 * digits, plus the standard client characteristic configuration descriptor.
 */
package device.ble;

import java.util.UUID;

public final class BleUuids {
    public static final UUID WRITE_CHARACTERISTIC_UUID =
        UUID.fromString("D44BC439-ABFD-45A2-B575-925416129600");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID =
        UUID.fromString("D44BC439-ABFD-45A2-B575-925416129601");
    public static final UUID CONTROL_CHARACTERISTIC_UUID =
        UUID.fromString("D44BC439-ABFD-45A2-B575-925416129610");
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID =
        UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
}
