/*
 * Serialises commands. When the Observable from enqueue is subscribed, the command is wrapped in
 * an Entry, added to a priority queue, and runNext is called. runNext claims the single running
 * slot, polls the best entry and runs it on the scheduler. It passes release as the callback that
 * frees the slot and starts the next entry. The running flag is the only lock, and pending,
 * running and counter are shared by every calling thread.
 */
package request;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import dispatch.BleCommand;
import dispatch.CommandScheduler;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Runs one command at a time on the given scheduler, the highest priority first and, within one
 * priority, in the order they came. A command runs until it releases the queue.
 */
public class SerialRequestQueue implements RequestQueue {
    public final Scheduler scheduler;
    public final PriorityBlockingQueue<Entry<?>> pending = new PriorityBlockingQueue<>();
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Insertion stamp for Entry.order, so entries whose commands compare equal run first come,
     * first served.
     */
    public final AtomicLong counter = new AtomicLong();

    public SerialRequestQueue(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public <T> Observable<T> enqueue(BleCommand<T, ?> command) {
        return Observable.create(emitter -> {
            Entry<T> entry = new Entry<>(command, emitter, counter.getAndIncrement());
            // If the subscriber disposes before the entry starts, the entry is only taken out of
            // the queue.
            emitter.setCancellable(() -> pending.remove(entry));
            pending.add(entry);
            runNext();
        });
    }

    @Override
    public void clear() {
        pending.clear();
    }

    public final void runNext() {
        // The loop repeats when an entry arrived after poll found nothing and that entry's own
        // runNext lost the compareAndSet. Without the isEmpty check, that entry would wait until
        // the next enqueue.
        while (running.compareAndSet(false, true)) {
            Entry<?> entry = pending.poll();
            if (entry != null) {
                scheduler.scheduleDirect(() -> entry.run(this::release));
                return;
            }
            running.set(false);
            if (pending.isEmpty()) {
                return;
            }
        }
    }

    public final void release() {
        running.set(false);
        runNext();
    }

    public static final class Entry<T> implements Comparable<Entry<?>> {
        public final BleCommand<T, ?> command;
        public final ObservableEmitter<T> emitter;
        public final long order;

        Entry(BleCommand<T, ?> command, ObservableEmitter<T> emitter, long order) {
            this.command = command;
            this.emitter = emitter;
            this.order = order;
        }

        void run(CommandScheduler scheduler) {
            // A subscriber that went away while queued still releases the slot; otherwise the
            // queue would stay blocked.
            if (emitter.isDisposed()) {
                scheduler.release();
                return;
            }
            // tryOnError drops an error that arrives after the subscriber disposed, instead of
            // reporting it as undeliverable.
            Disposable disposable = command.asObservable(scheduler)
                    .subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete);
            emitter.setDisposable(disposable);
        }

        @Override
        public int compareTo(Entry<?> other) {
            // Command order decides first; only when two commands compare equal does the insertion
            // stamp break the tie.
            int byPriority = command.compareTo(other.command);
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
