/*
 * Turns one onStateChanged call into a Consumer that ListenerDispatcher applies to each
 * DeviceListener, keeping the result and the new message until accept runs.
 */
package callbacks;

import io.ConnectMessage;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class StateChangedNotifier implements Consumer {

    public final MessageResult messageResult;

    public final ConnectMessage connectMessage;

    /**
     * Any element that is not a DeviceListener makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DeviceListener) obj).onStateChanged(this.messageResult, this.connectMessage);
    }

    public StateChangedNotifier(MessageResult messageResult, ConnectMessage connectMessage) {
        this.messageResult = messageResult;
        this.connectMessage = connectMessage;
    }
}
