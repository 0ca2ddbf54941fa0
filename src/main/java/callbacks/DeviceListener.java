/*
 * Adds end and state-change events to the shared callbacks and also acts as a Logger. Every
 * method, log included, does nothing by default.
 */
package callbacks;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.ConnectMessage;

import logging2.Logger;

import app.protocol.MessageResult;
import reply.Metadata;

public interface DeviceListener extends BaseListener, Logger {
    /**
     * Giving log an empty default means listeners need not implement Logger themselves.
     */
    @Override
    @MainThread
    default void log(@Nullable String str, @Nullable Throwable th, int i) {
    }

    @MainThread
    default void onEnd(@NonNull MessageResult<ConnectMessage, Metadata> messageResult) {
    }

    @MainThread
    default void onStateChanged(@NonNull MessageResult<ConnectMessage, Metadata> messageResult, @NonNull ConnectMessage connectMessage) {
    }
}
