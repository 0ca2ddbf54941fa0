/* Stands in for the link to another phone (the remote-control socket session of either side): no peer is ever found or connected, so nothing is sent or received. */
package app.protocol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.proto.ZYEnumDefine;

import app.util2.Logger;
import callback.FullCallback;
import callback.ProgressCallback;
import callback.ServiceCallback;
import callbacks.DeviceListener;
import callbacks.ExtendedListener;
import callbacks.ListenerDispatcher;
import device.callback.ConnectionDataListener;
import device.callback.ConnectionListener;
import io.CameraControl;
import io.CameraEventData;
import packet2.Packet2;
import reply.ResultState;

public abstract class PeerlessConnection extends RemoteRequestHandler {
    public final ListenerDispatcher deviceListeners = new ListenerDispatcher();
    public ExtendedListener stateListener;
    public ExtendedListener socketListener;
    public ConnectionListener receiver;
    public ProgressCallback errorListener;
    public ConnectionDataListener statusListener;
    public boolean running;
    public boolean scanning;
    public boolean heartbeat;

    public PeerlessConnection(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        super.clear();
        running = false;
        scanning = false;
    }

    @Override
    public void startScan() {
        running = true;
        scanning = true;
    }

    @Override
    public void stopScan() {
        scanning = false;
    }

    @Override
    public void sendPortRequest(int sourcePort, int targetPort, boolean includeMissingData, @Nullable FullCallback full) {
        running = true;
        Logger.debug("no peer answers port %s", targetPort);
    }

    @Override
    public void connectToPort(int sourcePort, int targetPort, boolean includeMissingData, @Nullable ServiceCallback service) {
        running = true;
        Logger.debug("no peer listens on port %s", targetPort);
    }

    @Override
    public void bindPort(int port, @NonNull String str) {
        running = true;
        putPort(str, port);
    }

    @Override
    public void setStateListener(@Nullable ExtendedListener state) {
        this.stateListener = state;
    }

    @Override
    public void setSocketListener(@Nullable ExtendedListener listener) {
        this.socketListener = listener;
    }

    @Override
    public void setReceiver(@Nullable ConnectionListener receiver) {
        this.receiver = receiver;
    }

    @Override
    public void setErrorListener(@Nullable ProgressCallback callback) {
        this.errorListener = callback;
    }

    @Override
    public void setStatusListener(@Nullable ConnectionDataListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void addListener(@Nullable DeviceListener listener) {
        deviceListeners.addListener(listener);
    }

    @Override
    public void removeListener(@Nullable DeviceListener listener) {
        deviceListeners.removeListener(listener);
    }

    @Override
    public void startHeartbeat() {
        heartbeat = true;
    }

    @Override
    public void stopHeartbeat() {
        heartbeat = false;
        clearHeartbeats();
    }

    @Override
    public boolean isConnecting() {
        return !heartbeats.isEmpty();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void sendMessage(@NonNull Packet2 packet2) {
        getTransport().sendMessage(packet2);
    }

    @Override
    public void applyConnectAction(@NonNull String str, @NonNull ZYEnumDefine.ConnectAction action, @Nullable String str2) {
        noPeer(str);
    }

    @Override
    public void applyAction(@NonNull String str, @NonNull ZYEnumDefine.ConnectAction action) {
        noPeer(str);
    }

    @Override
    public void sendWithCallback(@NonNull String str, @NonNull CameraControl cameraControl, boolean includeMissingData,
            @Nullable MessageResult<CameraControl, ResultState> replyMessage, @Nullable ConnectionDataListener storageListener) {
        noPeer(str);
    }

    @Override
    public void sendData(@NonNull String str, @NonNull CameraControl cameraControl, boolean includeMissingData,
            @Nullable ConnectionListener connectionListener) {
        noPeer(str);
    }

    @Override
    public void sendEvent(@NonNull String str, @NonNull CameraEventData cameraEventData, @Nullable ProgressCallback callback) {
        noPeer(str);
    }

    @Override
    public void release() {
        clearHeartbeats();
        disposeAll();
        deviceListeners.clearListeners();
        clear();
    }

    private void noPeer(String str) {
        Logger.warn("no peer connected: %s", str);
    }
}
