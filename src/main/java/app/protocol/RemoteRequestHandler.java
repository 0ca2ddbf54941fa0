/*
 * Forms the shared base for the server-side and client-side connections. It keeps per-address
 * reply ports, per-address Rx subscriptions and per-client heartbeat resources, and replies to
 * requests by cloning the request envelope and sending it to the stored port. Outgoing requests
 * are matched to replies by listeners registered on the SessionManager: registerReplyListener uses
 * a one-shot anonymous listener, and observeRequest wraps a ReplyListener in an Observable. A
 * matching packet goes to the MessageDispatcher, and the listener then unregisters itself. A
 * client counts as connected only while its heartbeat entry exists and has not timed out, and
 * getDevices is built from those same entries.
 */
package app.protocol;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.zysocket.util.SocketUtil;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import io.Accessory;
import io.ConnectMessage;
import io.HeartbeatMessage;
import io.Message2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.util2.Logger;
import common2.IdGenerator;
import message.Envelope;
import reply.Metadata;
import net.valsarex.SessionListener;
import net.valsarex.SessionManager;
import packet2.Packet2;
import util.IntUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * 远程请求处理的基础实现，管理订阅、发送端口、心跳以及消息的回复。
 */
public abstract class RemoteRequestHandler extends BaseRemoteConnection {
    public final Context context;
    /**
     * Matched reply packets are handed to this dispatcher together with the caller's consumer;
     * clear() removes its interceptor and listener.
     */
    public final MessageDispatcher dispatcher = new MessageDispatcher();
    public final SessionManager transport;
    /**
     * -1 means not yet initialized, and initPort only assigns the field while it is still -1.
     */
    public int port = -1;
    /**
     * Subscriptions are grouped per address, so disposeSubscription can cancel everything tied to
     * one address at once.
     */
    public final Map<String, CompositeDisposable> subscriptions = new HashMap<>();
    /**
     * Holds the port used for replies to each address; if no port is stored, getPort yields -1 and
     * replies are skipped.
     */
    public final Map<String, Integer> addressPorts = new HashMap<>();
    /**
     * An entry here is what makes a client count as connected, and the values supply the Accessory
     * list returned by getDevices.
     */
    public final ConcurrentMap<String, Resource> heartbeats = new ConcurrentHashMap<>();

    public RemoteRequestHandler(Context context) {
        this.context = context;
        this.transport = new SessionManager();
    }

    public static SessionManager transportOf(RemoteRequestHandler remoteRequestHandler) {
        return remoteRequestHandler.transport;
    }

    /**
     * The listener is stored in a one-element array so that the doFinally callback in
     * observeRequest removes the very instance that this subscription added.
     */
    private void registerRequest(SessionListener[] sessionListenerArr, String str, Envelope envelope, Consumer consumer, Emitter emitter) throws Exception {
        ReplyListener replyListener = new ReplyListener(this, str, envelope, consumer, emitter);
        sessionListenerArr[0] = replyListener;
        this.transport.addThreadSafeListener(replyListener);
    }

    private void unregisterRequest(SessionListener[] sessionListenerArr) throws Exception {
        this.transport.removeThreadSafeListener(sessionListenerArr[0]);
    }

    /**
     * The resource is cancelled before sendCommand is given the client key, matching the order
     * used in removeHeartbeat.
     */
    private void closeHeartbeat(Map.Entry entry) {
        ((Resource) entry.getValue()).cancel();
        this.transport.sendCommand((String) entry.getKey());
    }

    public void addSubscription(@NonNull String str, Disposable disposable) {
        // The CompositeDisposable for an address is created on the first add and reused for later
        // ones.
        CompositeDisposable disposables = this.subscriptions.get(str);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            this.subscriptions.put(str, disposables);
        }
        disposables.add(disposable);
    }

    public void putPort(String str, int port) {
        this.addressPorts.put(str, Integer.valueOf(port));
    }

    public void disposeAll() {
        // Every composite is disposed before the map is emptied, so subscriptions added earlier
        // cannot keep running unreferenced.
        this.subscriptions.values().stream().forEach(CompositeDisposable::dispose);
        this.subscriptions.clear();
    }

    public void clearPorts() {
        this.addressPorts.clear();
    }

    /**
     * 清除所有心跳信息。
     */
    public void clearHeartbeats() {
        // Each heartbeat is cancelled and reported through sendCommand before the map is emptied.
        this.heartbeats.entrySet().stream().forEach(entry -> closeHeartbeat(entry));
        this.heartbeats.clear();
    }

    /**
     * The listener fires once: on the first packet that isMatchingMessage accepts, it dispatches
     * and removes itself, returning true only then. The returned listener lets the caller remove
     * it if no reply ever comes. Unlike observeRequest, nothing signals completion.
     */
    public <T extends Message2, X extends Envelope<T>> SessionListener registerReplyListener(@NonNull String str, @NonNull X envelope, @Nullable Consumer<MessageResult<T, X>> consumer) {
        SessionListener listener = new SessionListener() {
            @Override
            public boolean onWorkerMessage(@NonNull Packet2 packet) {
                if (RemoteHelper.isMatchingMessage(str, envelope, packet)) {
                    dispatcher.dispatch(packet, consumer);
                    transport.removeThreadSafeListener(this);
                    return true;
                }
                return false;
            }
        };
        this.transport.addThreadSafeListener(listener);
        return listener;
    }

    /**
     * 释放指定地址的订阅。
     *
     * @param str 地址。
     */
    public void disposeSubscription(@NonNull String str) {
        CompositeDisposable disposables = this.subscriptions.get(str);
        if (disposables != null) {
            disposables.dispose();
            this.subscriptions.remove(str);
        }
    }

    /**
     * Nothing is registered until subscription, and each subscription adds its own ReplyListener.
     * That listener completes the Observable when the reply arrives, and doFinally removes it on
     * completion, error or disposal.
     */
    public <T extends Message2, X extends Envelope<T>> Observable<Object> observeRequest(@NonNull String str, @NonNull X envelope, @Nullable Consumer<MessageResult<T, X>> consumer) {
        SessionListener[] sessionListenerArr = new SessionListener[1];
        return Observable.create(emitter -> registerRequest(sessionListenerArr, str, envelope, consumer, emitter))
                .doFinally(() -> unregisterRequest(sessionListenerArr));
    }

    public void removePort(String str) {
        this.addressPorts.remove(str);
    }

    /**
     * 删除指定客户端的心跳信息。
     *
     * @param str 客户端ID。
     */
    public void removeHeartbeat(String str) {
        Resource resource = this.heartbeats.remove(str);
        if (resource != null) {
            resource.cancel();
        }
        // sendCommand is called even when no heartbeat entry existed for this client.
        this.transport.sendCommand(str);
    }

    /**
     * 刷新客户端的心跳信息。
     *
     * @param str 客户端ID。
     */
    public void refreshHeartbeat(String str) {
        Resource resource = this.heartbeats.get(str);
        // Clients without an entry are ignored, so a refresh never registers a new client.
        if (resource == null) {
            return;
        }
        Logger.debug("更新心跳--------开始计时");
        long currentTimeMillis = System.currentTimeMillis();
        resource.setLastHeartbeatTime(currentTimeMillis);
        HeartbeatMessage heartbeatMessage = resource.getEnvelope().getData();
        // The send time is kept as it is, and only the second time value is set to now.
        heartbeatMessage.setTimes(heartbeatMessage.getSendTime(), currentTimeMillis);
    }

    /**
     * 初始化监听端口。
     */
    public void initPort(String str) {
        // Only the first call while port is -1 has any effect. An empty address, or a parse that
        // throws IllegalStateException, falls back to PORT_DEFAULT_RECEIVE_ERROR (6061).
        if (this.port == -1) {
            if (TextUtils.isEmpty(str)) {
                this.port = RemoteConstants.PORT_DEFAULT_RECEIVE_ERROR;
                return;
            }
            try {
                this.port = SocketUtil.parsePort(str);
            } catch (IllegalStateException e) {
                Logger.error(e);
                this.port = RemoteConstants.PORT_DEFAULT_RECEIVE_ERROR;
            }
        }
    }

    /**
     * 判断指定客户端是否已连接。
     *
     * @param str 客户端ID。
     * @return 如果客户端已连接，返回true；否则返回false。
     */
    @Override
    public boolean isDeviceConnected(@NonNull String str) {
        Resource resource = this.heartbeats.get(str);
        // Returns false both for unknown clients and for clients whose resource reports a timeout.
        return resource != null && !resource.isTimeout();
    }

    /**
     * 清理端口和消息分发器的回调，并停止传输。
     */
    @Override
    @CallSuper
    public void clear() {
        // Resets IDs, ports and dispatcher callbacks and stops the transport. It leaves
        // subscriptions and heartbeats as they are: those are handled by disposeAll and
        // clearHeartbeats. Subclasses overriding this must call it (@CallSuper).
        IdGenerator.reset();
        clearPorts();
        dispatcher.setInterceptor(null);
        dispatcher.setListener(null);
        this.transport.stop();
    }

    /**
     * 获取已连接的设备列表。
     *
     * @return 设备列表。
     */
    @Override
    public List<Accessory> getDevices() {
        // The order follows iteration over the ConcurrentHashMap, so it is not fixed.
        return this.heartbeats.values().stream().map(Resource::getDevice).collect(Collectors.toList());
    }

    @NonNull
    public Metadata createConnectMessage(
            @NonNull Accessory accessory,
            @NonNull ZYEnumDefine.ConnectAction connectAction) {
        Metadata metadata = new Metadata();
        // The connect message is filled in place inside the new Metadata, and the Metadata itself
        // is returned.
        ConnectMessage connectMessage = metadata.connectMessage;
        connectMessage.setConnectAction(connectAction);
        connectMessage.addExtraInfo(accessory);
        return metadata;
    }

    /**
     * 创建Socket消息对象。
     *
     * @param str  客户端ID。
     * @param type 端口号。
     * @param data 数据。
     * @return Socket消息对象。
     */
    @NonNull
    public Packet2 createMessage(
            @NonNull String str,
            int type,
            @NonNull byte[] data) {
        Packet2 packet = new Packet2();
        packet.name = str;
        packet.type = type;
        packet.data = data;
        return packet;
    }

    /**
     * 获取发送端口。
     *
     * @param str 目标地址。
     * @return 发送端口号。
     */
    public int getPort(@NonNull String str) {
        Integer num = this.addressPorts.get(str);
        if (num == null) {
            Logger.warn("没有该发送地址的端口：%s", str);
        }
        // Callers treat -1 as no known port for this address.
        return IntUtils.getOrDefault(num, -1);
    }

    /**
     * 获取传输管理器。
     *
     * @return 传输管理器。
     */
    public SessionManager getTransport() {
        return this.transport;
    }

    /**
     * 向指定设备回复消息。
     *
     * @param messageResult 包含目标设备和原始消息。
     * @param consumer      可在发送前修改回复消息，可以为null。
     * @param <T>           泛型类型，表示数据内容。
     * @param <X>           泛型类型，表示消息信封。
     */
    @Override
    public <T extends Message2, X extends Envelope<T>> void sendRequest(
            @NonNull MessageResult<T, X> messageResult,
            @Nullable Consumer<X> consumer) {
        // This does not check whether the device is connected, unlike sendError; a stored port is
        // the only requirement.
        int port = getPort(messageResult.getDeviceId());
        if (port == -1) {
            return;
        }
        // Working on a clone leaves the request envelope in messageResult unchanged, so the same
        // request can be answered again.
        Envelope<T> clone = messageResult.getMessage().clone();
        if (consumer != null) {
            consumer.accept((X) clone);
        }
        clone.copyFrom(clone);
        sendMessage(createMessage(messageResult.getDeviceId(), port, clone.toBytes()));
        Logger.debug("reply message to:%s,port:%s", messageResult.getDeviceId(), Integer.valueOf(port));
    }

    /**
     * 向已连接的设备回复参数错误消息。
     *
     * @param messageResult 包含目标设备和原始消息。
     * @param consumer      可在发送前修改回复消息，可以为null。
     * @param <T>           泛型类型，表示数据内容。
     * @param <X>           泛型类型，表示消息信封。
     */
    @Override
    public <T extends Message2, X extends Envelope<T>> void sendError(
            @NonNull MessageResult<T, X> messageResult,
            @Nullable Consumer<X> consumer) {
        String deviceId = messageResult.getDeviceId();
        // Both a live heartbeat and a stored port are required before the error reply is sent.
        if (!isDeviceConnected(deviceId)) {
            return;
        }
        int port = getPort(deviceId);
        if (port == -1) {
            return;
        }
        Envelope<T> clone = messageResult.getMessage().clone();
        if (consumer != null) {
            consumer.accept((X) clone);
        }
        clone.copyFrom(clone);
        // The error code is set after the consumer runs, so a consumer cannot replace
        // ErrorCodePara.
        clone.getData().setErrorCode(ZYEnumDefine.ErrorCode.ErrorCodePara);
        sendMessage(createMessage(deviceId, port, clone.toBytes()));
        Logger.debug("reply error message to:%s,port:%s", messageResult.getDeviceId(), Integer.valueOf(port));
    }

}
