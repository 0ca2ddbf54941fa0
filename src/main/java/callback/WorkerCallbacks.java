/*
 * Worker-thread hooks, one for each kind of reply, each receiving a MessageResult typed by its
 * request and reply classes; every method has an empty default, so implementers override only the
 * replies they handle.
 */
package callback;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.protocol.MessageResult;

import io.Accessory;
import io.CameraControl;
import io.CameraEventData;
import io.ConnectMessage;
import io.HeartbeatMessage;

import reply.HeartbeatEnvelope;
import reply.EventReplyData;
import reply.Metadata;
import reply.ResultState;
import reply.DeviceInfoEnvelope;

public interface WorkerCallbacks {

    /**
     * Uses the same CameraEventData and EventReplyData result type that ProgressCallback receives
     * on the main thread.
     */
    @WorkerThread
    default void onStatus(@NonNull MessageResult<CameraEventData, EventReplyData> result) {}

    @WorkerThread
    default void onDeviceInfo(@NonNull MessageResult<Accessory, DeviceInfoEnvelope> result) {}

    @WorkerThread
    default void onSettings(@NonNull MessageResult<ConnectMessage, Metadata> result) {}

    @WorkerThread
    default void onMetadata(@NonNull MessageResult<CameraControl, ResultState> result) {}

    @WorkerThread
    default void onSensorData(@NonNull MessageResult<HeartbeatMessage, HeartbeatEnvelope> result) {}
}
