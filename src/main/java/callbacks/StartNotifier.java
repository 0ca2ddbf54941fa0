/*
 * Holds one result in a Consumer that calls onStart on each DeviceListener it receives; any other
 * element fails the cast.
 */
package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class StartNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((DeviceListener) obj).onStart(this.messageResult);
    }

    public StartNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
