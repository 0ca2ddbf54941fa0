/*
 * Contract for a sender that closes a given Closeable and reports whether it is closed.
 */
package sender;

import java.io.Closeable;

/**
 * A socket-backed sender that can release its resources and tell whether it is closed.
 */
public interface SocketSender {
    void close(Closeable closeable);

    boolean isClosed();
}
