/*
 * Holds one result in a Consumer that calls the base onStart, not onExtStart, on each
 * ExtendedListener it receives.
 */
package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

public final class ExtendedBaseStartNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((ExtendedListener) obj).onStart(this.messageResult);
    }

    public ExtendedBaseStartNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
