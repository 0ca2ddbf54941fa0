package common2;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    /**
     * Initial ID.
     */
    public static final int INITIAL_ID = 1;
    /**
     * Max ID.
     */
    public static final int MAX_ID = (int) Math.pow(2, Short.SIZE);
    /**
     * ID Counter.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(INITIAL_ID);

    /**
     * Assign the next ID.
     *
     * @return It returns the next ID.
     */
    public static synchronized int nextId() {
        // The value handed out is the one before the increment, so the first call returns 1.
        int id = idCounter.getAndIncrement();
        // Wrap around to 1 once the counter reaches MAX_ID
        idCounter.compareAndSet(MAX_ID, 1);
        return id;
    }

    /**
     * Reset the counter.
     */
    public static synchronized void reset() {
        idCounter.getAndSet(IdGenerator.INITIAL_ID);
    }

    /**
     * Setting dedicated ID.
     *
     * @param id ID
     */
    public static synchronized void setId(int id) {
        // Only an id equal to MAX_ID wraps to 1; larger values stay as set.
        idCounter.getAndSet(id);
        idCounter.compareAndSet(MAX_ID, 1);
    }
}
