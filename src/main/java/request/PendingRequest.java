/*
 * Lets a waiter say which response it wants (matches) and receive it (complete).
 */
package request;

/**
 * A request that waits for a response: the first one that matches is completed with it.
 */
public interface PendingRequest<R> {
    boolean matches(R response);

    void complete(R response);
}
