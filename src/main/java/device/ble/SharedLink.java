/*
 * One process-wide DeviceConnection reached through getInstance, so all callers share the same
 * notifications subject, listener and enabled flag. Both command methods return an already-failed
 * Rx source, which sends any caller, such as NavigationUtils, straight to its error path.
 */
package device.ble;

import com.dorratec.device.internal.TimeoutConfig;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;

/**
 * Stand-in for the shared secondary link to the gimbal's accessory: the transport behind it is
 * hardware that is not rebuilt here, so no link ever opens and every command fails with
 * {@link NoLinkException}. Its notifications stay silent.
 */
public final class SharedLink implements DeviceConnection {
    private static final SharedLink INSTANCE = new SharedLink();

    /**
     * A PublishSubject replays nothing, so subscribers get only items emitted after they
     * subscribe.
     */
    public final PublishSubject<byte[]> notifications = PublishSubject.create();
    public DeviceListener listener;
    public boolean enabled = true;

    private SharedLink() {
    }

    public static SharedLink getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<byte[]> observeNotifications() {
        return notifications;
    }

    @Override
    public void setNotifyEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * connect and disconnect do nothing, so no connection state ever changes here.
     */
    @Override
    public void disconnect() {
    }

    @Override
    public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Completable sendCommand(T command, TimeoutConfig timeoutConfig) {
        // A new exception is made per call, and the failure reaches the subscriber as soon as it
        // subscribes, with no timeout wait.
        return Completable.error(new NoLinkException());
    }

    @Override
    public void connect() {
    }

    @Override
    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Single<T> writeCommand(T command, TimeoutConfig timeoutConfig) {
        return Single.error(new NoLinkException());
    }

    public static class NoLinkException extends IllegalStateException {
        public NoLinkException() {
            super("No accessory link");
        }
    }
}
