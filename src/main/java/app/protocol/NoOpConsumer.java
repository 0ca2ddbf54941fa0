package app.protocol;

import functions.Consumer2;

/**
 * Consumer that discards every value it receives.
 */
public final class NoOpConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
    }
}
