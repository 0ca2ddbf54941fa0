/*
 * Holds the shared port numbers and retry values; RemoteHelper uses MAX_RETRIES and RemoteFacade
 * uses PORT_DEFAULT_SEND.
 */
package app.protocol;

public final class RemoteConstants {

    // SOCKET端口
    public static final int PORT_DEFAULT_SEND = 6060;
    public static final int PORT_DEFAULT_RECEIVE_ERROR = 6061;
    public static final int PORT_SERVER_BROADCAST = 7061;

    public static final int HEARTBEAT_PORT = 8000;

    public static final int TIMEOUT_MS = 1000;
    public static final int MAX_RETRIES = 3;
    public static final int RETRY_DELAY_MS = 500;


}
