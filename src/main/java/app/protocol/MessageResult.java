/*
 * Pairs a parsed envelope with the id of the device it came from. The packet constructor takes the
 * id from packet.getName(); the other constructor accepts it directly.
 */
package app.protocol;

import androidx.annotation.NonNull;

import io.Message2;
import packet2.Packet2;
import message.Envelope;

public class MessageResult<R extends Message2, T extends Envelope<R>> {
    public final T message;
    public final String deviceId;

    public MessageResult(@NonNull T message, @NonNull Packet2 packet) {
        this.message = message;
        this.deviceId = packet.getName();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public T getMessage() {
        return message;
    }

    public MessageResult(@NonNull T message, @NonNull String deviceId) {
        this.message = message;
        this.deviceId = deviceId;
    }
}
