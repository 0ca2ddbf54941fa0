/*
 * Turns one onAction call into a Consumer, so a dispatcher can apply the same result and action to
 * every listener in its list.
 */
package callbacks;

import com.dorratec.proto.ZYEnumDefine;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class ActionNotifier implements Consumer {

    public final MessageResult messageResult;

    public final ZYEnumDefine.ConnectAction connectAction;

    /**
     * Each element must be an ExtendedListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ExtendedListener) obj).onAction(this.messageResult, this.connectAction);
    }

    public ActionNotifier(MessageResult messageResult, ZYEnumDefine.ConnectAction connectAction) {
        this.messageResult = messageResult;
        this.connectAction = connectAction;
    }
}
