/*
 * Groups fixed multicast networking constants. SOCKET_TIMEOUT_MS is defined from RETRY_TIMEOUT_MS,
 * so changing the retry timeout changes both.
 */
package app.util2;

public final class MulticastConfig {
    public static final String GROUP_ADDRESS = "224.2.2.0";

    public static final int INVALID_VALUE = -1;
    public static final int MAX_PACKET_SIZE = 1472;

    public static final int BUFFER_SIZE = 524288;
    public static final int RETRY_TIMEOUT_MS = 5000;
    public static final int SOCKET_TIMEOUT_MS = RETRY_TIMEOUT_MS;
}
