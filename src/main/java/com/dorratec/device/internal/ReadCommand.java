/*
 * A BLE command that writes a message's bytes to one characteristic and emits the message itself
 * once the write completes. It never takes a reply, so accepts always returns false and onResponse
 * does nothing. The Builder supplies the default characteristic, timeout and priority before
 * build, and the scheduler runs the command through asObservable.
 */
package com.dorratec.device.internal;

import androidx.annotation.NonNull;

import com.polidea.rxandroidble2.RxBleConnection;

import java.util.UUID;

import blelog.PacketLogger;
import device.ble.BleUuids;
import dispatch.BleCommand;
import dispatch.CommandScheduler;
import io.reactivex.Observable;
import io.reactivex.Single;
import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;
import queue.PrioritizedTask;

/**
 * Command that writes a message to a characteristic and waits for no response: it gives the
 * message back once the write is done.
 */
public class ReadCommand<T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> implements BleCommand<T, byte[]> {

    /**
     * Defaults are the write characteristic, TimeoutConfig.DEFAULT and NORMAL priority. Change the
     * public fields before calling build.
     */
    public static class Builder<T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> {
        public final Single<RxBleConnection> connection;
        public final T device;

        public UUID uuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
        public TimeoutConfig timeout = TimeoutConfig.DEFAULT;
        public Priority priority = Priority.NORMAL;

        public Builder(Single<RxBleConnection> connection, T device) {
            this.connection = connection;
            this.device = device;
        }

        public ReadCommand<T> build() {
            return new ReadCommand<>(connection, device, timeout, uuid, priority);
        }
    }

    public final Single<RxBleConnection> connection;
    public final T device;
    public final TimeoutConfig timeout;
    public final UUID uuid;
    public final Priority priority;

    public ReadCommand(Single<RxBleConnection> connection, T device, TimeoutConfig timeout, UUID uuid, Priority priority) {
        this.connection = connection;
        this.device = device;
        this.timeout = timeout;
        this.uuid = uuid;
        this.priority = priority;
    }

    @Override
    public String name() {
        return device.getTag();
    }

    @Override
    public int compareTo(PrioritizedTask<?> o) {
        // The reversed subtraction sorts higher priority values first. A task of priority 10
        // compared with one of 5 gives 5 - 10 = -5, so it comes first.
        return o.getPriority().priority - this.getPriority().priority;
    }

    @Override
    public Observable<T> asObservable(CommandScheduler scheduler) {
        // Deferred so the bytes are taken from the message on each subscription, every retry
        // included, rather than once when the command is built. doFinally releases the scheduler
        // after success, error or disposal alike, so the next command can run.
        return Single.defer(() -> {
                    byte[] toSend = device.getBytes();
                    // The write goes through ChunkedWriter. Each attempt must finish within the
                    // timeout, and a timed-out or failed attempt is resubscribed up to
                    // timeout.retries more times before the error is logged and passed on.
                    return ChunkedWriter.writeForConnection(connection, uuid, toSend)
                            .doOnSuccess(sent -> PacketLogger.logData(this, sent, "SEND"));
                })
                .timeout(timeout.duration, timeout.unit)
                .retry(timeout.retries)
                .doOnError(e -> PacketLogger.logError(this, e, "SEND"))
                .map(sent -> device)
                .doFinally(scheduler::release)
                .toObservable();
    }

    @Override
    public boolean accepts(@NonNull byte[] bytes) {
        return false;
    }

    @Override
    public void onResponse(byte[] bytes) {
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
