/*
 * A single callback a finished command calls to free its queue.
 */
package dispatch;

/**
 * The queue a running command belongs to; the command releases it when done, and the next one
 * starts.
 */
public interface CommandScheduler {
    void release();
}
