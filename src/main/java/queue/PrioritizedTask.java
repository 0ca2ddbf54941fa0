/*
 * Queues order tasks through compareTo, using the priority each task exposes.
 */
package queue;

import com.dorratec.device.internal.Priority;

/**
 * A task of a queue that runs higher priorities first.
 */
public interface PrioritizedTask<T> extends Comparable<PrioritizedTask<?>> {
    Priority getPriority();
}
