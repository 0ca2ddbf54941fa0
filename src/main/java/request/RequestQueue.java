package request;

import dispatch.BleCommand;

import io.reactivex.Observable;

/**
 * Runs commands one after another; a command starts when its result is subscribed.
 */
public interface RequestQueue {
    <T> Observable<T> enqueue(BleCommand<T, ?> command);

    /** Drops the commands that have not started. */
    void clear();
}
