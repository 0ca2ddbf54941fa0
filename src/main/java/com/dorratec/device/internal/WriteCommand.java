/*
 * Queued BLE command that writes a message's bytes and emits that same message object once a
 * response has been applied to it. asObservable zips the write with a response source, bounds each
 * attempt with the TimeoutConfig, retries, and releases the scheduler when the chain ends. When
 * the message's isEnabled flag is set, the response is fed in through onResponse, and accepts
 * admits bytes only after the write has ended. Otherwise the written bytes themselves serve as the
 * response.
 */
package com.dorratec.device.internal;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.polidea.rxandroidble2.RxBleConnection;

import adapters.RxAdapters;

import device.ble.BleUuids;

import blelog.PacketLogger;

import dispatch.BleCommand;
import dispatch.CommandScheduler;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Action;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;

import queue.PrioritizedTask;

/**
 * Command that writes a message to a characteristic and combines the write with the matching response.
 */
public class WriteCommand< T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec> > implements BleCommand<T, byte[]> {

    public static class Builder <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> {
        public final Single<RxBleConnection> connection;
        public final T device;

        /**
         * Defaults are the standard write characteristic, TimeoutConfig.DEFAULT and NORMAL
         * priority; each can be replaced through the setters before build.
         */
        public UUID uuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
        public TimeoutConfig timeout = TimeoutConfig.DEFAULT;
        public Priority priority = Priority.NORMAL;


        /**
         * Initialize the builder providing the mandatory dependencies.
         * @param connection Connection to attach to.
         * @param device     Message sent by the built command.
         */
        public Builder(
                Single<RxBleConnection> connection,
                T device) {

            this.connection = connection;
            this.device = device;
        }

        public WriteCommand<T> build() {
            return new WriteCommand<>(
                    connection,
                    device,
                    timeout,
                    uuid,
                    priority
            );
        }

        public Builder<T> setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder<T> setTimeout(TimeoutConfig timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder<T> setUuid(UUID uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    public final Single<RxBleConnection> connection;
    public final T device;
    public final TimeoutConfig timeout;
    public final UUID uuid;
    public final Priority priority;

    /**
     * Set when the write terminates in any way, including failure or disposal, and gates accepts
     * so replies arriving earlier are not claimed by this command.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Carries at most one response, since onResponse completes the subject right after emitting.
     */
    public final PublishSubject<byte[]> responseSubject = PublishSubject.create();

    public final boolean debug;


    public WriteCommand(
            Single<RxBleConnection> connection,
            T device,
            TimeoutConfig timeout,
            UUID uuid,
            Priority priority) {
        this.connection = connection;
        this.priority = priority;
        this.uuid = uuid;
        this.timeout = timeout;
        this.device = device;

        // Read once here; it decides whether getResponse waits for onResponse or echoes the sent
        // bytes, and whether receive traffic is logged.
        this.debug = device.isEnabled();
    }



    @Override
    public String name() {
        return device.getTag();
    }

    @Override
    public int compareTo(PrioritizedTask<?> o) {
        // The reversed subtraction puts higher priorities first: HIGH against LOW gives 0 - 100 =
        // -100, so HIGH sorts before LOW in ascending order.
        return  o.getPriority().priority - this.getPriority().priority;
    }

    @Override
    public Observable<T> asObservable(CommandScheduler scheduler) {
        return Observable.create(
                new ObservableOnSubscribe<T>() {

                    private void reportError(Throwable e) throws Exception {
                        WriteCommand.this.logError(e);
                    }

                    private T handleResponse(byte[] bytes) throws Exception {
                        return applyResponse(device, bytes);
                    }

                    @SuppressLint("All")
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        // Runs from doFinally, so the scheduler is released on success, error and
                        // disposal alike.
                        Action cleanupAction = () -> scheduler.release();

                        final byte[] toSend = device.getBytes();
                        // Zip needs both the write and the response to succeed and keeps only the
                        // response through SecondValueSelector; if either one fails, the zip
                        // fails.
                        Single<byte[]> responders = Single.zip(
                                write(toSend),
                                readResponse(toSend),
                                newSelector()
                        );


                        // The timeout covers each zipped attempt separately, and retry
                        // resubscribes up to timeout.retries more times, so the default allows
                        // three attempts of 500 ms each; doOnError sits after retry and logs only
                        // the final failure.
                        final Disposable disposable = (Disposable) responders
                                .timeout(timeout.duration, timeout.unit)
                                .retry(timeout.retries)
                                .doOnError(this::reportError)
                                .map(this::handleResponse)
                                .doFinally(cleanupAction)
                                .subscribeWith(new RxAdapters.SingleObserverAdapter(emitter));
                        // Linking the disposable lets disposal of the returned Observable cancel
                        // the pending write and response.
                        emitter.setDisposable(disposable);
                    }
                }
        );
    }

    public final Single<byte[]> write(final byte[] toSend) {
        return ChunkedWriter
                .writeForConnection(connection, uuid, toSend)
                .doFinally(this::markStarted)
                .doOnSuccess(this::logSent)
                .doOnError(this::logSendError)
                ;
    }

    public final BiFunction<byte[], byte[], byte[]> newSelector() {
        return new SecondValueSelector();
    }

    private void markStarted() throws Exception {
        started.set(true);
    }

    private void logSent(byte[] sent) throws Exception {
        PacketLogger.logData(this, sent, "SEND");
    }

    private void logSendError(Throwable e) throws Exception {
        PacketLogger.logError(this, e, "SEND");
    }

    /**
     * Clears the message and then passes the received bytes to isValid; the same instance is
     * returned and emitted, so callers see the message changed in place.
     */
    public final T applyResponse(T target, byte[] received) {
        clearAndReturn(target).isValid(received);
        return target;
    }

    public final T clearAndReturn(T target) {
        target.clear();
        return target;
    }

    public final Single<byte[]> readResponse(byte[] written) {
        return deferResponse(written)
                .doOnSuccess(this::logReceived)
                .doOnError(this::logReceiveError);
    }

    public final Single<byte[]> deferResponse(byte[] sent) {
        // Deferral picks the response source at each subscription, so every retry builds its own.
        return Single.defer(() -> getResponse(sent));
    }

    private SingleSource<byte[]> getResponse(byte[] sent) throws Exception {
        SingleSource<byte[]> response;
        if (debug) {
            // Waits for the first bytes pushed by onResponse; a PublishSubject does not replay, so
            // only responses delivered after this subscription count.
            response = responseSubject.firstOrError();
        } else {
            // Echoes the sent bytes, so the zip succeeds as soon as the write does.
            response = Single.just(sent);
        }

        return response;
    }

    private void logReceived(byte[] received) throws Exception {
        if (debug) {
            PacketLogger.logData(WriteCommand.this, received, "RECV");
        }
    }

    private void logReceiveError(Throwable e) throws Exception {
        if (debug) {
            PacketLogger.logError(WriteCommand.this, e, "RECV");
        }
    }

    public final void logError(Throwable e) {
        PacketLogger.logError(this, e, "");
    }


    @Override
    public boolean accepts(@NonNull byte[] bytes) {
        // Both conditions are required: the write must have ended and the message itself must
        // recognise the bytes.
        return this.started.get() && device.matches(bytes);
    }

    @Override
    public void onResponse(byte[] bytes) {
        // onNext followed by onComplete delivers exactly one response; the subject ignores any
        // further calls after completion.
        this.responseSubject.onNext(bytes);
        this.responseSubject.onComplete();
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }


    public static byte[] takeSecond(byte[] first, byte[] second) throws Exception {
        return second;
    }


    public static byte[] keepSecond(byte[] bs, byte[] bs1) {
        return bs1;
    }
}
