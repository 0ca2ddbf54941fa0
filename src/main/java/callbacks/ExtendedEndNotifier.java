/*
 * Holds one result in a Consumer that calls onExtEnd on each ExtendedListener it receives; any
 * other element fails the cast.
 */
package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class ExtendedEndNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((ExtendedListener) obj).onExtEnd(this.messageResult);
    }

    public ExtendedEndNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
