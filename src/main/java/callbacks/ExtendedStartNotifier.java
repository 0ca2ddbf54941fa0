package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

/**
 * Holds one result in a Consumer that calls onExtStart on each ExtendedListener it receives; any
 * other element fails the cast.
 */
public final class ExtendedStartNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((ExtendedListener) obj).onExtStart(this.messageResult);
    }

    public ExtendedStartNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
