/*
 * Main-thread callback that receives a camera-event message result plus a separate CameraEventData
 * argument; it has no default, so implementers must supply it.
 */
package callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.protocol.MessageResult;

import io.CameraEventData;

import reply.EventReplyData;

public interface ProgressCallback{

    @MainThread
    void onStateChanged(@NonNull MessageResult<CameraEventData, EventReplyData> result, @NonNull CameraEventData eventData);
}
