package device.callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import io.CameraControl;

import reply.ResultState;

import app.protocol.MessageResult;

/**
 * 连接状态改变回调
 */

public interface ConnectionDataListener {

    /**
     * Callback when connected.
     */
    @MainThread
    void onConnect(@NonNull MessageResult<CameraControl, ResultState> result, @NonNull CameraControl device);

    /**
     * Callback when disconnected.
     */
    @MainThread
    void onDisconnect(@NonNull MessageResult<CameraControl, ResultState> result, @NonNull CameraControl device);
}
