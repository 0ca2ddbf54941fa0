/*
 * Exposes the inherited session as a singleton facade for remote device control: connection
 * actions (agree, reject, disconnect), listener registration, state requests, and tagged read,
 * write and notification messages. Nearly every method first calls isNotReady() and does nothing
 * when it reports true, so calls made before the session is ready are dropped, not queued;
 * isConnected answers false instead. Methods that take a deviceId also require isDeviceOnline for
 * that id, except agreeConnect and rejectConnect.
 */
package app.protocol;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.proto.ZYEnumDefine;

import device.callback.ConnectionDataListener;
import callback.FullCallback;
import callbacks.ExtendedListener;
import io.Accessory;
import io.CameraControl;
import callback.ProgressCallback;
import reply.ResultState;

import java.util.List;

public class DeviceFacade extends RemoteManager{

    public DeviceFacade() {
        super();
    }


    /**
     * Returns the instance held by InstanceHolder, which is created when that holder class is
     * first initialized; the public constructor can still make separate instances.
     */
    public static DeviceFacade getInstance() {
        return InstanceHolder.get();
    }

    public void releaseSession() {
        if (isNotReady()) return;

        session.release();
    }

    /**
     * Registers the listener through session.setStateListener; a listener passed while not ready
     * is not stored anywhere.
     */
    public void setCallback(@Nullable ExtendedListener callback) {
        if (isNotReady()) return;

        session.setStateListener(callback);
    }

    public void agreeConnect(@NonNull String deviceId) {
        if (isNotReady()) return;

        // Agreeing carries no reason, so null goes where rejectConnect passes its reason.
        session.applyConnectAction(deviceId, ZYEnumDefine.ConnectAction.ConnectActionAgree, null);
    }

    public void requestState(int statusType, FullCallback callback) {
        if (isNotReady()) return;

        // Passes the fixed value 6060 as the first argument of sendPortRequest, followed by
        // statusType and the false flag.
        session.sendPortRequest(6060, statusType, false, callback);
    }

    /**
     * 断开连接
     */
    public void disconnect(@NonNull String deviceId) {
        if (isNotReady() || !isDeviceOnline(deviceId)) return;

        session.applyConnectAction(deviceId, ZYEnumDefine.ConnectAction.ConnectActionDisconnect, null);
    }

    /**
     * 检查是否已连接到设备
     *
     * @return true, 如果已连接到设备, 否则false
     */
    public boolean isConnected() {
        if (isNotReady()) return false;

        return session.isConnecting();
    }

    public void sendNotification(@NonNull String deviceId, @NonNull CameraControl data) {
        if (isNotReady() || !isDeviceOnline(deviceId)) return;

        // Mutates the caller's CameraControl by overwriting its event type. It is then sent with
        // the false flag and no callbacks, unlike readData and writeData, which pass true and a
        // callback.
        data.setEventTypeAction(ZYEnumDefine.EventTypeAction.EventTypeActionNoti);
        session.sendWithCallback(deviceId, data, false, null, null);
    }

    /**
     * The stabilizer taking part in remote control: the connected device, or null while none is.
     */
    @Nullable
    public Accessory getStabilizer() {
        // Not guarded by isNotReady. Returns the first entry of getDevices(), or null when the
        // list is empty; any further entries are ignored.
        List<Accessory> devices = getDevices();
        return devices.isEmpty() ? null : devices.get(0);
    }

    public void rejectConnect(@NonNull String deviceId, @NonNull String reason) {
        if (isNotReady()) return;

        session.applyConnectAction(deviceId, ZYEnumDefine.ConnectAction.ConnectActionReject, reason);
    }

    public void registerCallback(@Nullable ExtendedListener callback) {
        if (isNotReady()) return;

        // Goes to session.setSocketListener, while setCallback sends the same listener type to
        // setStateListener, so the two fill different session slots.
        session.setSocketListener(callback);
    }

    public void readData(@NonNull String deviceId, @NonNull MessageResult<CameraControl, ResultState> callback, @NonNull CameraControl metadata) {
        if (isNotReady() || !isDeviceOnline(deviceId)) return;

        // Overwrites the caller's metadata event type with the read action, then sends the same
        // object and callback with the true flag.
        metadata.setEventTypeAction(ZYEnumDefine.EventTypeAction.EventTypeActionRead);
        session.sendWithCallback(deviceId, metadata, true, callback, null);
    }

    public void writeData(@NonNull String deviceId, @NonNull MessageResult<CameraControl,
            ResultState> callback, @NonNull CameraControl metadata) {
        if (isNotReady() || !isDeviceOnline(deviceId)) return;

        // Identical to readData except that the event type is set to the write action.
        metadata.setEventTypeAction(ZYEnumDefine.EventTypeAction.EventTypeActionWrite);
        session.sendWithCallback(deviceId, metadata, true, callback, null);
    }


    public void setTaskCallback(@Nullable ProgressCallback callback) {
        if (isNotReady()) return;

        // Stores the callback through session.setErrorListener.
        session.setErrorListener(callback);
    }

    public void setStateListener(@Nullable ConnectionDataListener listener) {
        if (isNotReady()) return;

        // Stores the listener through session.setStatusListener.
        session.setStatusListener(listener);
    }

    public void clearAll() {
        if (isNotReady()) return;

        session.clear();
    }

    @SuppressLint("StaticFieldLeak")
    public static class InstanceHolder {
        /**
         * Created during initialization of this holder class, which the JVM performs once,
         * thread-safely, on first access.
         */
        public static final DeviceFacade INSTANCE = new DeviceFacade();

        public static DeviceFacade get() {
            return INSTANCE;
        }
    }

    public void reset() {
        if (isNotReady()) return;

        // Only calls session.stopHeartbeat(); unlike clearAll and releaseSession, it does not call
        // clear or release.
        session.stopHeartbeat();
    }
}
