/*
 * Declares the start and action callbacks that both listener kinds share. Their bodies are empty
 * by default, so implementers override only the events they need.
 */
package callbacks;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.dorratec.proto.ZYEnumDefine;

import io.ConnectMessage;

import app.protocol.MessageResult;
import reply.Metadata;

public interface BaseListener {
    @MainThread
    default void onAction(@NonNull MessageResult<ConnectMessage, Metadata> messageResult, @NonNull ZYEnumDefine.ConnectAction connectAction) {
    }

    @MainThread
    default void onStart(@NonNull MessageResult<ConnectMessage, Metadata> messageResult) {
    }
}
