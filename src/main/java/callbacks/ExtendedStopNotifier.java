package callbacks;

import java.util.function.Consumer;

import app.protocol.MessageResult;

/**
 * Holds one result in a Consumer that calls onExtStop on each ExtendedListener it receives; any
 * other element fails the cast.
 */
public final class ExtendedStopNotifier implements Consumer {

    public final MessageResult messageResult;

    @Override
    public final void accept(Object obj) {
        ((ExtendedListener) obj).onExtStop(this.messageResult);
    }

    public ExtendedStopNotifier(MessageResult messageResult) {
        this.messageResult = messageResult;
    }
}
