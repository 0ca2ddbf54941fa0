/*
 * Manages one RxAndroidBle link to a device and routes its traffic. connect() subscribes to a
 * shared connection stream, sets up the write characteristic and requests an MTU, then
 * onConnectionReady opens two notification channels. Data-channel bytes go through protocolHandler
 * back into onPacket, and control-channel bytes go through responseHandlers straight to
 * notifications. Outgoing messages are first checked against the connection state, then queued on
 * serial queues that share one thread. Replies to enabled writes are matched in pendingRequests.
 * setProtocolHandler, setListener and setOnReady must be called before a connection arrives,
 * because the callbacks dereference those fields without null checks.
 */
package device.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.dorratec.device.internal.DeviceLog;
import com.dorratec.device.internal.Priority;
import com.dorratec.device.internal.ReadCommand;
import com.dorratec.device.internal.TimeoutConfig;
import com.dorratec.device.internal.WriteCommand;
import com.dorratec.hw.HWAes;

import media.packet.BufferedPacketParser;
import media.packet.FourBytePacketParser;

import com.polidea.rxandroidble2.Timeout;
import com.jakewharton.rx.ReplayingShare;

import message2.BluetoothJumpMessage;
import messages.CcsQueryMessage;
import messages.CcsReadMessage;
import messages.CcsWriteMessage;
import message2.DeviceStatus2;
import message2.DiscoveryMessage;
import message.EncryptedMessage;
import message.EventMessage;
import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;
import message2.SyncDataMessage;
import message2.WifiRangeMessage;

import request.PendingRequest;
import request.RequestQueue;
import request.SerialRequestQueue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import timing.Clock;

import device.protocol2.StatusReport;

import packet.PacketBuilder;

public class BleConnection implements DeviceConnection, BufferedPacketParser.PacketListener {
    /**
     * Built once by createConnectionObservable and shared by connect and every command;
     * ReplayingShare hands late subscribers the latest connection, so firstOrError in the command
     * builders reuses the current link instead of opening another.
     */
    public final io.reactivex.Observable<RxBleConnection> connectionObservable;
    public final RxBleDevice rxBleClient;
    public final RequestQueue writeScheduler;
    public final RequestQueue readScheduler;
    /**
     * Emitting on this ends connectionObservable through takeUntil.
     */
    public final PublishSubject<Boolean> stopSignal = PublishSubject.create();
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Write commands waiting for a reply packet; an entry is added in createWriteOperation and
     * removed either when onPacket matches it or when its queued write fails. A
     * LinkedBlockingDeque allows adding, iterating and removing from different threads.
     */
    public final LinkedBlockingDeque<PendingRequest<byte[]>> pendingRequests = new LinkedBlockingDeque<>();
    public final PublishSubject<byte[]> notifications = PublishSubject.create();

    /**
     * Its downstream pushes each complete control-channel packet into notifications directly, so
     * those packets skip the enabled flag, pending-request matching and the typed handlers.
     */
    public final FourBytePacketParser responseHandlers = new FourBytePacketParser();

    public io.reactivex.functions.Action onReady;
    public DeviceListener listener;
    public BufferedPacketParser protocolHandler;
    /**
     * Gates only packets reaching notifications through onPacket, not those from responseHandlers.
     */
    public boolean enabled = true;
    public byte[] key;
    /**
     * Wall-clock millis of the last accepted encrypted packet; volatile because packets may be
     * handled on a different thread from other callers.
     */
    public volatile long lastTimestamp = 0L;


    public BleConnection(RxBleDevice client, boolean autoConnect) {
        this.rxBleClient = Objects.requireNonNull(client);

        // Both queues share this single-thread scheduler, so work either queue schedules on it
        // runs on that one thread, one task at a time.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());
        this.writeScheduler = new SerialRequestQueue(scheduler);
        this.readScheduler = new SerialRequestQueue(scheduler);
        this.connectionObservable = this.createConnectionObservable(autoConnect);

        this.responseHandlers.setDownstream(pkt -> notifications.onNext(pkt));
    }

    @Override
    public void setNotifyEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.Single<T> writeCommand(T message, TimeoutConfig timeoutConfig) {
        return createEnsureConnectedCompletable()
                .andThen(createOperationObservable(message, timeoutConfig));
    }

    @Override
    public void connect() {
        // Each connection first goes through service discovery and the MTU request, which switches
        // back to the replayed connectionObservable. After any error the chain resumes with
        // connectionObservable itself, so connections delivered after that skip those setup steps.
        // Callbacks run on the Android main thread.
        Disposable subscribe = this.connectionObservable
                .concatMapSingle(this::subscribeCharacteristics)
                .concatMap(this::createConnectionStream)
                .onErrorResumeNext(this.connectionObservable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionReady, this::onConnectionError, this::onDisconnectedNormally);

        subscriptions.add(subscribe);
    }

    @Override
    public io.reactivex.Observable<byte[]> observeNotifications() {
        return notifications;
    }

    @Override
    public void disconnect() {
        // Disposing the CompositeDisposable also disposes anything added to it later, so connect
        // on this instance after disconnect is disposed at once.
        this.writeScheduler.clear();
        subscriptions.dispose();

        // The subject is completed only when it has observers; after completion a PublishSubject
        // ignores further onNext calls.
        if (notifications.hasObservers()) {
            notifications.onComplete();
        }
    }

    /**
     * Called by protocolHandler for each parsed data-channel packet.
     */
    @Override
    public void onPacket(byte[] pkt) {
        // A packet that answers a pending write completes that request and goes nowhere else.
        if (dispatchToPendingRequests(pkt)) {
            return;
        }

        // Unmatched packets are logged as hex and republished when enabled, and then still go
        // through the typed handlers below.
        if (!dispatchToPendingRequests(pkt)) {
            DeviceLog.debug("收到通知数据 %s", PacketBuilder.toHex(pkt));

            if (enabled) {
                notifications.onNext(pkt);
            }
        }

        // Handlers run in this fixed order, each parsing with its own message class; the first
        // whose isValid accepts the packet stops the chain. A packet valid for two classes
        // therefore reaches only the earlier one, and reordering changes which listener callback
        // fires.
        if (handleBatteryLevel(pkt)) {
            return;
        }

        if (handleWakeup(pkt)) {
            return;
        }

        if (handleTimeAdjustment(pkt)) {
            return;
        }

        if (handleTimerResponse(pkt)) {
            return;
        }

        if (handleStatusReport(pkt)) {
            return;
        }

        if (handleConfigAck(pkt)) {
            return;
        }

        if (handleModeReport(pkt)) {
            return;
        }

        if (handleFirmwareVersion(pkt)) {
            return;
        }

        if (handleSensorData(pkt)) {
            return;
        }

        handleTimestampedPacket(pkt);
    }

    @Override
    public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.Completable sendCommand(T message, TimeoutConfig timeoutConfig) {
        return createEnsureConnectedCompletable()
                .andThen(createWriteCompletable(message, timeoutConfig));
    }

    /**
     * Scans in insertion order and completes only the first matching request. Example: if two
     * pending writes both match a packet, the older one completes and is removed, and the newer
     * one waits for a later packet. Returns true when a request was completed.
     */
    public final boolean dispatchToPendingRequests(byte[] pkt) {
        boolean didHandle = false;
        boolean didHandle2 = false;
        PendingRequest<byte[]> handledRequest = null;
        for (PendingRequest<byte[]> pendingRequest : pendingRequests) {
            if (pendingRequest.matches(pkt)) {
                didHandle2 = true;
                didHandle = true;
                handledRequest = pendingRequest;
                break;
            }
        }

        if (didHandle) {
            handledRequest.complete(pkt);
            pendingRequests.remove(handledRequest);
        }

        return didHandle2;
    }

    public final boolean handleFirmwareVersion(byte[] pkt) {
        EventMessage msg = new EventMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onEvent(msg.getEvent());
        }

        return valid;
    }

    public final boolean handleStatusReport(byte[] pkt) {
        CcsWriteMessage msg = new CcsWriteMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onCcsUpdate(msg.getParams());
        }

        return valid;
    }

    public final boolean handleConfigAck(byte[] pkt) {
        CcsQueryMessage msg = new CcsQueryMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onCcsRequest(msg.getParams());
        }

        return valid;
    }

    public final boolean handleModeReport(byte[] pkt) {
        CcsReadMessage msg = new CcsReadMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onCcsReply(msg.getParams());
        }

        return valid;
    }

    public final boolean handleTimerResponse(byte[] pkt) {
        DeviceStatus2 msg = new DeviceStatus2();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            // For mode 1 a copy is stamped with Clock.now(), sequence 0 and length 32 and written
            // back fire-and-forget; onErrorReturnItem swallows failures so the bare subscribe has
            // no error to report. listener.onStatus runs for every valid status without waiting
            // for that write.
            if (msg.getMode() == 1) {
                DeviceStatus2 update = new DeviceStatus2(msg);
                update.setTimestamp(Clock.now());
                update.setSequence(0);
                update.setLength(32);

                this.writeCommand(update,
                        new TimeoutConfig(50L, TimeUnit.MILLISECONDS, 2))
                        .onErrorReturnItem(update)
                        .subscribe();
            }

            listener.onStatus(msg);
        }

        return valid;
    }

    public final boolean handleTimestampedPacket(byte[] pkt) {
        EncryptedMessage msg = new EncryptedMessage();
        msg.setDecryptor(this::decryptPayload);

        boolean valid = msg.isValid(pkt);
        if (valid) {
            // 去重
            long now = System.currentTimeMillis();
            // Example: a packet accepted at 1000 ms sets lastTimestamp to 1000; one at 1060 gives
            // 60 < 100, returns false and leaves lastTimestamp unchanged; one at 1120 is accepted
            // and sets it to 1120.
            if (now - lastTimestamp < 100) {
                return false;
            }

            lastTimestamp = now;
        }

        return valid;
    }

    public final boolean handleBatteryLevel(byte[] pkt) {
        BluetoothJumpMessage msg = new BluetoothJumpMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onCommandResult(msg.isJumping(), msg.getState(), msg.getError());
        }

        return valid;
    }

    public final boolean handleWakeup(byte[] pkt) {
        DiscoveryMessage msg = new DiscoveryMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            listener.onMessage(msg.getDiscovery());
        }

        return valid;
    }

    public final boolean handleTimeAdjustment(byte[] pkt) {
        SyncDataMessage msg = new SyncDataMessage();
        boolean valid = msg.isValid(pkt);
        // Packets with a positive count are still reported valid and stop the handler chain, but
        // no callback fires.
        if (valid && msg.getCount() <= 0) {
            StatusReport status = msg.getSyncData();
            listener.onDeviceInfo(status);
        }

        return valid;
    }

    public final boolean handleSensorData(byte[] pkt) {
        WifiRangeMessage msg = new WifiRangeMessage();
        boolean valid = msg.isValid(pkt);
        if (valid) {
            int progress = msg.getFirst();
            int total = msg.getSecond();
            listener.onProgress(progress, total);
        }

        return valid;
    }

    /**
     * Changes the write type on the characteristic object itself and returns that same object; if
     * the no-response property is absent, the write type is left as it was.
     */
    public final BluetoothGattCharacteristic forceWriteTypeNoResponse(BluetoothGattCharacteristic target) {
        // 支持无应答写时改用无应答写
        if ((target.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
            target.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        }

        return target;
    }

    public final io.reactivex.Single<RxBleConnection> subscribeCharacteristics(RxBleConnection connection) {
        // If the write characteristic is missing, getCharacteristic fails the Single, which fails
        // connect's chain into its onErrorResumeNext.
        return connection.discoverServices()
                .flatMap(services -> services.getCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID))
                .map(this::forceWriteTypeNoResponse)
                .map(characteristic -> connection);

    }

    public final io.reactivex.Observable<io.reactivex.Observable<byte[]>> subscribeToUuid(RxBleConnection conn, UUID uuid) {
        // Emits an inner Observable of notification values once the notification is set up.
        return conn.setupNotification(uuid);
    }

    public final io.reactivex.Observable<RxBleConnection> createConnectionStream(RxBleConnection connection) {
        // A failed MTU request falls back to 23, the default BLE ATT MTU. The value is not kept;
        // the stream continues with the shared connectionObservable.
        return connection.requestMtu(515)
                .onErrorReturnItem(23)
                .flatMapObservable(mtu -> connectionObservable);
    }

    /**
     * 确保设备已经连接
     */
    public final io.reactivex.Completable createEnsureConnectedCompletable() {
        // fromAction runs the check at subscription, so a Completable built earlier still sees the
        // connection state current at that moment.
        return io.reactivex.Completable.fromAction(this::ensureConnected);
    }

    private void ensureConnected() throws Exception {
        if (!isConnected()) {
            throw BleDisconnectedException.adapterDisabled(rxBleClient.getMacAddress());
        }
    }

    public final boolean isConnected() {
        return this.rxBleClient.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public final io.reactivex.Observable<RxBleConnection> createConnectionObservable(boolean autoConnect) {
        // A connection attempt gets a 5-second timeout, and with autoConnect the RxAndroidBle
        // library waits for the device instead of connecting directly.
        return this.rxBleClient
                .establishConnection(autoConnect,
                        new Timeout(5L, TimeUnit.SECONDS))
                .takeUntil(this.stopSignal)
                .compose(ReplayingShare.instance());
    }

    public final <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.Single<T> createOperationObservable(T message, TimeoutConfig timeoutConfig) {
        return io.reactivex.Single.defer(() -> this.createWriteOperation(message, timeoutConfig));
    }

    public final <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.Completable createWriteCompletable(T message, TimeoutConfig timeoutConfig) {
        return io.reactivex.Completable.defer(() -> createReadOperation(message, timeoutConfig));
    }

    private <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.CompletableSource createReadOperation(T message, TimeoutConfig timeoutConfig) {
        io.reactivex.Single<RxBleConnection> source = connectionObservable.firstOrError();
        ReadCommand.Builder<T> builder = new ReadCommand.Builder<>(source, message);
        builder.timeout = timeoutConfig;
        ReadCommand<T> readCommand = builder.build();

        return readScheduler.enqueue(readCommand)
                .ignoreElements();
    }

    private <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> io.reactivex.SingleSource<T> createWriteOperation(T message, TimeoutConfig timeoutConfig) {
        // Enabled messages get NORMAL priority and are registered for a reply; others get LOW
        // priority and complete without reply matching.
        Priority priority = message.isEnabled() ? Priority.NORMAL : Priority.LOW;

        io.reactivex.Single<RxBleConnection> source = connectionObservable.firstOrError();
        WriteCommand.Builder<T> builder = new WriteCommand.Builder<>(source, message);
        builder.timeout = timeoutConfig;
        builder.priority = priority;
        WriteCommand<T> writeCommand = builder.build();

        if (message.isEnabled()) {
            // Registered before enqueueing, so a reply that arrives as soon as the write is sent
            // can still be matched.
            pendingRequests.add(writeCommand);
        }

        // A failed write is removed so its stale entry cannot claim a later packet; after a
        // successful match the removal is done in dispatchToPendingRequests.
        return writeScheduler.enqueue(writeCommand)
                .firstOrError()
                .doOnError(error -> pendingRequests.remove(writeCommand));
    }

    private byte[] decryptPayload(byte[] encrypted) {
        // Uses whatever key is set at call time; setKey must run before encrypted packets arrive.
        return HWAes.decrypt(this.key, encrypted);
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setProtocolHandler(BufferedPacketParser handler) {
        this.protocolHandler = handler;
        // Registers this instance as the parser's output, which is how data-channel packets reach
        // onPacket.
        this.protocolHandler.setDownstream(this);
    }

    public void setOnReady(io.reactivex.functions.Action onReady) {
        this.onReady = onReady;
    }

    public final void onConnectionReady(RxBleConnection connection) {

        DeviceLog.debug("设备已连接, 准备注册通知");

        // Data channel: onNotificationRegistered runs on the main thread once setup finishes, raw
        // bytes are then fed to protocolHandler on an io thread, and the bytes themselves are
        // dropped by ignoreBytes.
        Disposable subscribe1 = createEnsureConnectedCompletable()
                .andThen(subscribeToUuid(connection, BleUuids.NOTIFY_CHARACTERISTIC_UUID))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onNotificationRegistered)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(observable -> observable)
                .compose(createDecryptTransformer())
                .doOnNext(this.protocolHandler::feed)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BleConnection::ignoreBytes, BleConnection::logDataRegistrationFailure);

        // Control channel: bytes go to responseHandlers on whatever thread the library delivers
        // them on.
        Disposable subscribe2 = createEnsureConnectedCompletable()
                .andThen(subscribeToUuid(connection, BleUuids.CONTROL_CHARACTERISTIC_UUID))
                .flatMap(observable -> observable)
                .compose(createDecryptTransformer())
                .doOnNext(this.responseHandlers::feed)
                .subscribe(BleConnection::ignoreBytes, BleConnection::logCommandRegistrationFailure);


        // Holding both in subscriptions lets disconnect tear down the channels along with the
        // connection.
        subscriptions.add(subscribe1);
        subscriptions.add(subscribe2);
    }

    public final void onDisconnectedNormally() {

        DeviceLog.log("连接正常断开");

    }

    public final void onConnectionError(Throwable error) {

        if (error != null) {
            Object[] args = {error.getMessage()};
            DeviceLog.error(error.getCause(), "连接断开: %s", args);
        }

    }

    private void onNotificationRegistered(io.reactivex.Observable<byte[]> bytes) throws Exception {

        DeviceLog.debug("数据接受通道注册完成");
        // onReady runs on the main thread each time the data channel is registered, so it must be
        // set before connecting.
        this.onReady.run();

    }
    
    public final io.reactivex.ObservableTransformer<byte[], byte[]> createDecryptTransformer() {
        return this::handleConnectionError;
    }

    /**
     * Ends the stream quietly on disconnect or any BleException other than a missing
     * characteristic. A missing control characteristic gives never(), so that channel stays silent
     * and the link stays up. Any other error, including a missing data characteristic, is logged
     * and passed on. doFinally calls disconnect whenever either channel completes, errors or is
     * disposed, so one channel ending tears down everything.
     */
    private io.reactivex.Observable<byte[]> handleConnectionError(io.reactivex.Observable<byte[]> upstream) {
        return upstream.onErrorResumeNext(error -> {
            if (error instanceof BleDisconnectedException) {
                DeviceLog.debug("连接断开");
                return io.reactivex.Observable.empty();
            }

            if (error instanceof BleCharacteristicNotFoundException) {
                UUID uuid = ((BleCharacteristicNotFoundException) error).getCharacteristicUUID();
                if (BleUuids.CONTROL_CHARACTERISTIC_UUID.equals(uuid)) {
                    DeviceLog.warn("设备不支持命令通知通道 %s", uuid);
                    return io.reactivex.Observable.never();
                }
            } else if (error instanceof BleException) {
                DeviceLog.error(error, "开启通知通道出现异常");
                return io.reactivex.Observable.empty();
            }

            DeviceLog.unexpected(error, "通知收到异常了");
            return io.reactivex.Observable.error(error);
        }).doFinally(this::disconnect);
    }

    private static void logCommandRegistrationFailure(Throwable throwable) throws Exception {
        DeviceLog.failure(throwable, "命令接收通道注册失败");
    }

    /**
     * Subscribers here act only through doOnNext, but subscribe needs an onNext consumer.
     */
    private static void ignoreBytes(byte[] bytes) {

    }

    private static void logDataRegistrationFailure(Throwable throwable) throws Exception {
        DeviceLog.failure(throwable, "数据接收通道注册失败");
    }

}
