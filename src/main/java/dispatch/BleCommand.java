/*
 * Joins a prioritized queue task with a pending request. The request's matches and complete hooks
 * forward to accepts and onResponse, so a command only has to implement those two.
 */
package dispatch;

import io.reactivex.Observable;

import queue.PrioritizedTask;
import request.PendingRequest;

/**
 * A command run by a request queue, one at a time; while it runs it may take the response that it
 * accepts.
 */
public interface BleCommand<T, R> extends PrioritizedTask<T>, PendingRequest<R> {
    String name();

    Observable<T> asObservable(CommandScheduler scheduler);

    boolean accepts(R response);

    void onResponse(R response);

    @Override
    default boolean matches(R response) {
        return accepts(response);
    }

    @Override
    default void complete(R response) {
        onResponse(response);
    }
}
