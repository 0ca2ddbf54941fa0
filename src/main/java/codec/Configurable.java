/*
 * The recursive bound T extends Configurable<T> lets each step return the subclass type, keeping
 * chained calls typed.
 */
package codec;

/**
 * Lifecycle shared by the self-typed encoder builders: every step returns the concrete builder so
 * calls chain.
 */
public interface Configurable<T extends Configurable<T>> {
    T self();

    T prepare();

    T start();

    T stop();

    T pause();

    T resume();

    /**
     * The builder's current lifecycle state.
     */
    int getStatus();
}
