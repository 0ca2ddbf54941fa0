package app.protocol;

import androidx.annotation.NonNull;

import com.dorratec.remotetransmitter.Constant;

import io.Accessory;
import reply.HeartbeatEnvelope;

/**
 * A connected client as RemoteRequestHandler keeps it: its device info and the heartbeat envelope
 * whose times refreshHeartbeat stamps. A client counts as connected until its heartbeat is older
 * than the response timeout or it is cancelled.
 */
public class Resource {
    public final Accessory device;
    public final HeartbeatEnvelope envelope;
    public long lastHeartbeatTime = System.currentTimeMillis();
    public boolean cancelled;

    public Resource(@NonNull Accessory device, @NonNull HeartbeatEnvelope envelope) {
        this.device = device;
        this.envelope = envelope;
    }

    public Accessory getDevice() {
        return device;
    }

    public HeartbeatEnvelope getEnvelope() {
        return envelope;
    }

    public void setLastHeartbeatTime(long time) {
        this.lastHeartbeatTime = time;
    }

    public boolean isTimeout() {
        return cancelled || System.currentTimeMillis() - lastHeartbeatTime > Constant.responseTimeoutMs;
    }

    public void cancel() {
        cancelled = true;
    }
}
