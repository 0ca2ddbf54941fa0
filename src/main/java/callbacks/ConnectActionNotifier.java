/*
 * Turns one onAction call into a Consumer that ListenerDispatcher applies to each DeviceListener,
 * keeping the result and action until accept runs.
 */
package callbacks;

import com.dorratec.proto.ZYEnumDefine;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class ConnectActionNotifier implements Consumer {

    public final MessageResult messageResult;

    public final ZYEnumDefine.ConnectAction connectAction;

    /**
     * Any element that is not a DeviceListener makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DeviceListener) obj).onAction(this.messageResult, this.connectAction);
    }

    public ConnectActionNotifier(MessageResult messageResult, ZYEnumDefine.ConnectAction connectAction) {
        this.messageResult = messageResult;
        this.connectAction = connectAction;
    }
}
