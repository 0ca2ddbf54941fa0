/*
 * Offers one shared entry point for scanning, connecting, disconnecting, reading, writing and
 * sending events, built on the session that RemoteManager creates. Every public method first
 * checks isNotReady() and silently returns while the session is null, so calls made before
 * createSession or after release have no effect. Methods that target one device also require
 * isDeviceOnline, which asks the session's isDeviceConnected. Read and write share one path: they
 * stamp the event action on the CameraControl and hand it to the session's sendData with
 * includeMissingData set to false.
 */
package app.protocol;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.proto.ZYEnumDefine;

import app.util2.Logger;
import callback.ProgressCallback;
import callback.ServiceCallback;
import callbacks.DeviceListener;
import device.callback.ConnectionListener;
import io.Accessory;
import io.CameraControl;
import io.CameraEventData;

/**
 * RemoteFacade 是远程交互的主要入口，提供设备的扫描、连接、断开以及数据的读取与写入。
 */
public class RemoteFacade extends RemoteManager {

    /**
     * The constructor is public, so instances other than the holder's one can be made; each one
     * starts with a null session.
     */
    public RemoteFacade() {
    }

    /**
     * 注册设备连接的监听器。
     *
     * @param deviceListener 设备监听器。
     */
    public void registerListener(@Nullable DeviceListener deviceListener) {
        if (isNotReady()) {
            return;
        }
        this.session.addListener(deviceListener);
    }

    /**
     * 取消与指定设备的连接。
     *
     * @param str 设备ID。
     */
    public void cancelConnect(@NonNull String str) {
        if (isNotReady()) {
            return;
        }
        this.session.applyAction(str, ZYEnumDefine.ConnectAction.ConnectActionCanecl);
    }

    /**
     * 连接到指定设备。
     *
     * @param accessory 包含设备信息的 Accessory 对象。
     */
    public void connect(@NonNull Accessory accessory) {
        // Both the IP and the port come from the Accessory, and -1 marks a port that is not set;
        // either failing check only logs and returns.
        if (isNotReady() || TextUtils.isEmpty(accessory.getIp()) || accessory.getPort() == -1) {
            Logger.warn("serverDeviceInfo is not correct:%s", accessory.toString());
            return;
        }
        // The session receives the port first and the IP second, which is the reverse of the order
        // in the Accessory check above.
        this.session.bindPort(accessory.getPort(), accessory.getIp());
    }

    /**
     * 断开与指定设备的连接。
     *
     * @param str 设备ID。
     */
    public void disconnect(@NonNull String str) {
        // Unlike cancelConnect, this requires the device to be online, so disconnecting a device
        // whose connection has already dropped does nothing.
        if (isNotReady() || !isDeviceOnline(str)) {
            return;
        }
        this.session.applyAction(str, ZYEnumDefine.ConnectAction.ConnectActionDisconnect);
    }

    /**
     * 判断远程会话是否正在运行。
     *
     * @return 正在运行返回true；否则返回false。
     */
    public boolean isReady() {
        // This needs two things: a session object must exist, and that session must report that it
        // has started.
        return !isNotReady() && this.session.isRunning();
    }

    /**
     * 发送读取数据请求到指定设备。
     *
     * @param str                设备ID。
     * @param cameraControl      CameraControl对象，可以为null。
     * @param connectionListener 连接监听器。
     */
    public void sendRead(@NonNull String str, @Nullable CameraControl cameraControl, @Nullable ConnectionListener connectionListener) {
        if (isNotReady() || !isDeviceOnline(str)) {
            return;
        }
        // A null control is replaced with a fresh one, and initDefaults gives it its starting
        // values before the read action is set.
        if (cameraControl == null) {
            cameraControl = new CameraControl();
            cameraControl.initDefaults();
        }
        // The action is written onto the caller's object, so a control passed in here is
        // afterwards marked as a read.
        cameraControl.setEventTypeAction(ZYEnumDefine.EventTypeAction.EventTypeActionRead);
        this.session.sendData(str, cameraControl, false, connectionListener);
    }

    /**
     * 取消注册设备连接的监听器。
     *
     * @param deviceListener 设备监听器。
     */
    public void unregisterListener(@Nullable DeviceListener deviceListener) {
        if (isNotReady()) {
            return;
        }
        this.session.removeListener(deviceListener);
    }

    /**
     * 从默认发送端口连接到指定端口。
     *
     * @param targetPort 目标端口号。
     * @param callback   ServiceCallback对象，可以为null。
     */
    public void sendBroadcast(
            int targetPort,
            @Nullable ServiceCallback callback) {
        if (isNotReady()) {
            return;
        }
        // The source port is always PORT_DEFAULT_SEND (6060); only the target port comes from the
        // caller.
        this.session.connectToPort(RemoteConstants.PORT_DEFAULT_SEND, targetPort, false, callback);
    }

    /**
     * 发送事件到指定设备。
     *
     * @param str              设备ID。
     * @param cameraEventData  CameraEventData对象。
     * @param progressCallback 进度监听器，可以为null。
     */
    public void sendEvent(@NonNull String str, @NonNull CameraEventData cameraEventData, @Nullable ProgressCallback progressCallback) {
        if (isNotReady() || !isDeviceOnline(str)) {
            return;
        }
        this.session.sendEvent(str, cameraEventData, progressCallback);
    }

    /**
     * 设置接收监听器。
     *
     * @param receiver 连接监听器。
     */
    public void setReceiver(@Nullable ConnectionListener receiver) {
        if (isNotReady()) {
            return;
        }
        this.session.setReceiver(receiver);
    }

    /**
     * 启动设备扫描。
     */
    public void startScan() {
        if (isNotReady()) {
            return;
        }
        this.session.startScan();
    }

    /**
     * 停止设备扫描。
     */
    public void stopScan() {
        if (isNotReady()) {
            return;
        }
        this.session.stopScan();
    }

    /**
     * 发送写入数据请求到指定设备。
     *
     * @param str                设备ID。
     * @param cameraControl      CameraControl对象。
     * @param connectionListener 连接监听器。
     */
    public void write(@NonNull String str, @NonNull CameraControl cameraControl, @Nullable ConnectionListener connectionListener) {
        if (isNotReady() || !isDeviceOnline(str)) {
            return;
        }
        // This changes the caller's CameraControl in place. Reusing that object later for sendRead
        // with a non-null argument overwrites the action with Read.
        cameraControl.setEventTypeAction(ZYEnumDefine.EventTypeAction.EventTypeActionWrite);
        this.session.sendData(str, cameraControl, false, connectionListener);
    }

    /**
     * 单例模式实现，确保 RemoteFacade 只有一个实例。
     */
    @SuppressLint("StaticFieldLeak")
    public static class InstanceHolder {
        /**
         * The static field is built when InstanceHolder is first initialized, which happens on the
         * first call to get() or getInstance().
         */
        public static final RemoteFacade INSTANCE = new RemoteFacade();

        /**
         * 获取 RemoteFacade 实例。
         *
         * @return RemoteFacade 的单例实例。
         */
        public static RemoteFacade get() {
            return INSTANCE;
        }
    }

    /**
     * 获取该类的实例。
     *
     * @return RemoteFacade 的单例实例。
     */
    public static RemoteFacade getInstance() {
        // This returns the same object that InstanceHolder.INSTANCE holds.
        return InstanceHolder.get();
    }

}
