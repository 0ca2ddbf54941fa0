/*
 * Adapts a StateHandler to a raw Consumer, casting each value to MessageResult and calling
 * handleState with false.
 */
package app.protocol;

import java.util.function.Consumer;

public final class StateConsumer implements Consumer {
    public final StateHandler target;

    public StateConsumer(StateHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.handleState((MessageResult) obj, false);
    }
}
