/*
 * Holds a host string and two port numbers as constants.
 */
package device.ble;

public final class NetworkConfig {
    public static final String HOST = "192.168.2.1";
    public static final int PORT = 8888;
    public static final int ALT_PORT = 18888;
}
