/*
 * Contract for a device link: connect and disconnect, turn on and observe raw notification bytes,
 * and send typed protocol messages bounded by a TimeoutConfig. sendCommand yields a Completable
 * that signals only completion or error. writeCommand yields a Single of the same message type as
 * the command passed in. Results and device-pushed data reach the DeviceListener given to
 * setListener.
 */
package device.ble;

import com.dorratec.device.internal.TimeoutConfig;
import com.dorratec.protocol.core.entities.ErrorStatus;
import com.dorratec.protocol.message.bl.ccs.CCSParams;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import message2.DeviceEvent;
import message2.DeviceStatus2;
import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;

import device.protocol2.StatusReport;

import rdis.RdisParams;

public interface DeviceConnection {

    Observable<byte[]> observeNotifications();

    void setNotifyEnabled(boolean enabled);

    void disconnect();

    <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Completable sendCommand(
        final T command, final TimeoutConfig timeoutConfig);

    void connect();

    void setListener(DeviceListener listener);

    <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Single<T> writeCommand(
        final T command, final TimeoutConfig timeoutConfig);

    /**
     * Callbacks for everything the link reports. onProgress passes current and total counts, and
     * onCommandResult passes a success flag, an action code and an ErrorStatus.
     */
    interface DeviceListener {
        void onStatus(DeviceStatus2 status);

        void onProgress(int current, int total);

        void onEvent(DeviceEvent event);

        void onDeviceInfo(StatusReport intent);

        void onCommandResult(boolean success, int action, ErrorStatus errorStatus);

        void onDisconnected();

        void onMessage(RdisParams request);

        void onCcsRequest(CCSParams request);

        void onCcsReply(CCSParams reply);

        void onCcsUpdate(CCSParams update);
    }
}
