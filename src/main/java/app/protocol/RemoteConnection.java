package app.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.proto.ZYEnumDefine;

import callback.FullCallback;
import callback.ProgressCallback;
import callback.ServiceCallback;
import callbacks.DeviceListener;
import callbacks.ExtendedListener;
import device.callback.ConnectionDataListener;
import device.callback.ConnectionListener;
import io.Accessory;
import io.CameraControl;
import io.CameraEventData;
import io.Message2;
import message.Envelope;
import reply.ResultState;

import packet2.Packet2;

import java.util.List;
import java.util.function.Consumer;

/**
 * Common contract for the server and client sessions created by RemoteManager.
 */
public interface RemoteConnection {

    /**
     * 检测指定客户端是否连接。
     *
     * @return true表示客户端已连接，false表示未连接。
     */
    boolean isDeviceConnected(@NonNull String str);

    /**
     * 清理一些资源如端口等
     */
    void clear();

    /**
     * 停止设备扫描。
     */
    void stopScan();

    /**
     * 获取当前已连接的设备列表。
     *
     * @return 已连接的设备列表。
     */
    List<Accessory> getDevices();

    /**
     * 发送一个带有指定端口的请求。
     */
    void sendPortRequest(
            int sourcePort,
            int targetPort,
            boolean includeMissingData,
            @Nullable FullCallback full);

    /**
     * 设置状态监听器。
     *
     * @param state 状态监听器
     */
    void setStateListener(@Nullable ExtendedListener state
    );

    /**
     * 连接到指定端口。
     *
     * @param sourcePort 源端口
     * @param targetPort 目标端口
     * @param service    ServiceCallback对象
     */
    void connectToPort(
            int sourcePort,
            int targetPort,
            boolean includeMissingData,
            @Nullable ServiceCallback service);

    /**
     * Paired with stopHeartbeat; heartbeat state decides isDeviceConnected.
     */
    void startHeartbeat();

    /**
     * 设置连接状态监听器。
     *
     * @param listener 连接状态监听器。
     */
    void setSocketListener(@Nullable ExtendedListener listener
    );

    void stopHeartbeat();

    /**
     * Sends a raw packet; RemoteRequestHandler uses it for replies built with createMessage.
     */
    void sendMessage(@NonNull Packet2 packet2);

    /**
     * Distinct from isRunning, which reports whether the service has started.
     */
    boolean isConnecting();

    /**
     * 设置错误监听器。
     *
     * @param callback 回调监听器
     */
    void setErrorListener(@Nullable ProgressCallback callback);

    /**
     * 检查服务是否已开始。
     *
     * @return 服务启动状态，true表示已启动，false表示未启动。
     */
    boolean isRunning();

    /**
     * 注册状态监听器。
     *
     * @param listener 状态监听器
     */
    void setStatusListener(@Nullable ConnectionDataListener listener
    );

    /**
     * 处理连接动作。
     *
     * @param str    客户端ID
     * @param action 连接动作
     */
    void applyConnectAction(
            @NonNull final String str,
            @NonNull final ZYEnumDefine.ConnectAction action,
            @Nullable String str2);

    /**
     * 回复消息。
     *
     * @param <T> 泛型类型，表示数据内容。
     * @param <X> 泛型类型，表示消息信封。
     */
    <T extends Message2, X extends Envelope<T>> void sendRequest(
            @NonNull final MessageResult<T, X> messageResult,
            @Nullable Consumer<X> consumer);

    /**
     * 回复错误消息。
     *
     * @param <T> 泛型类型，表示数据内容。
     * @param <X> 泛型类型，表示消息信封。
     */
    <T extends Message2, X extends Envelope<T>> void sendError(
            @NonNull final MessageResult<T, X> messageResult,
            @Nullable Consumer<X> consumer);


    /**
     * 发送数据包并处理回复。
     *
     * @param str                客户端ID，用于标识请求的客户端。
     * @param cameraControl      CameraControl对象，包含需要发送的数据。
     * @param replyMessage       用于处理回复的消息。
     * @param storageListener    状态监听器。
     */
    void sendWithCallback(
            @NonNull String str,
            @NonNull CameraControl cameraControl,
            boolean includeMissingData,
            @Nullable MessageResult<CameraControl, ResultState> replyMessage,
            @Nullable ConnectionDataListener storageListener);

    /**
     * 发送数据到指定地址。
     *
     * @param str 目标地址
     */
    void sendData(
            @NonNull String str,
            @NonNull CameraControl cameraControl,
            boolean includeMissingData,
            @Nullable ConnectionListener connectionListener);


    /**
     * 发送事件到指定地址。
     *
     * @param str             目标地址
     * @param cameraEventData CameraEventData对象
     * @param callback        数据写入进度监听器
     */
    void sendEvent(
            @NonNull String str,
            @NonNull CameraEventData cameraEventData,
            @Nullable ProgressCallback callback);

    /**
     * 设置接收监听器。
     *
     * @param receiver 连接监听器
     */
    void setReceiver(@Nullable ConnectionListener receiver);

    /**
     * 启动设备扫描。
     */
    void startScan();

    /**
     * 添加设备连接监听器。
     *
     * @param listener 设备监听器
     */
    void addListener(@Nullable DeviceListener listener);

    /**
     * 移除设备连接监听器。
     *
     * @param listener 设备监听器
     */
    void removeListener(@Nullable DeviceListener listener);

    /**
     * 应用连接动作。
     *
     * @param str    客户端id
     * @param action 连接动作
     */
    void applyAction(@NonNull String str, @NonNull ZYEnumDefine.ConnectAction action);

    /**
     * 绑定端口。
     *
     * @param port 端口号
     * @param str  目标地址
     */
    void bindPort(int port, @NonNull String str);


    /**
     * 释放资源。
     */
    void release();
}
