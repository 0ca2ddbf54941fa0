/*
 * Holds one result in a Consumer that calls onEnd on each DeviceListener it receives; any other
 * element fails the cast.
 */
package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class EndNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((DeviceListener) obj).onEnd(this.messageResult);
    }

    public EndNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
