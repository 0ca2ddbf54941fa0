/*
 * Adds extended start, stop and end callbacks to the shared start and action ones. All have empty
 * defaults, so implementers override only what they use.
 */
package callbacks;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import io.ConnectMessage;

import app.protocol.MessageResult;
import reply.Metadata;

public interface ExtendedListener extends BaseListener {
    @MainThread
    default void onExtEnd(@NonNull MessageResult<ConnectMessage, Metadata> messageResult) {
    }

    @MainThread
    default void onExtStart(@NonNull MessageResult<ConnectMessage, Metadata> messageResult) {
    }

    @MainThread
    default void onExtStop(@NonNull MessageResult<ConnectMessage, Metadata> messageResult) {
    }
}
