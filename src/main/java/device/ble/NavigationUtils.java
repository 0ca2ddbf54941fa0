/*
 * Bridges a DeviceConnection's Rx results to a plain two-method callback, using
 * TimeoutConfig.DEFAULT for every frame.
 */
package device.ble;

import com.dorratec.device.internal.TimeoutConfig;

import message2.MessageContract;

/**
 * The link a firmware upload writes through: a device connection. A frame is written, and the
 * callback hears the reply, or, without one, the frame itself once it is written.
 */
public class NavigationUtils {

    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Throwable error);
    }

    public final DeviceConnection connection;

    public NavigationUtils(DeviceConnection connection) {
        this.connection = connection;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendMessage(MessageContract data, boolean needReply, Callback<MessageContract> callback) {
        // A reply is awaited through writeCommand's Single and handed over cast to
        // MessageContract. Without a reply, sendCommand's Completable completes and the callback
        // receives the sent frame.
        if (needReply) {
            // Over SharedLink either path ends in onError with NoLinkException.
            connection.writeCommand(data, TimeoutConfig.DEFAULT)
                    .subscribe(result -> callback.onSuccess((MessageContract) result), error -> callback.onError((Throwable) error));
        } else {
            connection.sendCommand(data, TimeoutConfig.DEFAULT)
                    .subscribe(() -> callback.onSuccess(data), error -> callback.onError(error));
        }
    }
}
