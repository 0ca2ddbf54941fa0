package app.display;

import java.util.LinkedList;
import java.util.Queue;

@Deprecated
public class LooperThread {
    public Object lock = new Object();

    public boolean started = false;

    public boolean stopped = false;

    public Queue<Runnable> tasks = new LinkedList<>();

    public Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Every pass polls at most one task and waits only when the queue is empty, so queued
            // tasks run without further notifies. Tasks run while holding the lock, so a task that
            // calls post re-enters the lock on the same thread.
            while (true) {
                synchronized (lock) {
                    Runnable r = tasks.poll();
                    // Wakes posters and stop callers blocked on the same monitor before running
                    // the task.
                    lock.notifyAll();
                    if (null != r) {
                        r.run();
                    }
                    // The stop check comes after the poll, so one queued task can still run after
                    // stop.
                    if (stopped) {
                        break;
                    }
                    try {
                        if (tasks.isEmpty()) {
                            lock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    public Thread thread = new Thread(loop);

    // The arguments are not used.
    public LooperThread(String name, int priority) {
    }

    public void start() {
        synchronized (lock) {
            // A Java thread can start only once, so started guards against the exception a second
            // start would throw. After stop, started stays true and start does nothing again.
            if (!started) {
                thread.start();
                started = true;
                stopped = false;
            }
        }
    }

    public boolean stop() {
        synchronized (lock) {
            boolean stopping;
            if (started) {
                stopping = true;
                stopped = true;
            } else {
                stopping = false;
            }
            lock.notifyAll();
            return stopping;
        }
    }

    public void post(Runnable r) {
        synchronized (lock) {
            // Posts made before start or after stop are discarded, not kept for later.
            if (started && !stopped) {
                tasks.add(r);
            }
            lock.notifyAll();
        }
    }
}
