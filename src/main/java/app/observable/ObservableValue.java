/*
 * Base observable holding one value, a listener list and a byte of ACTIVE and PAUSED bits; set and
 * setPaused notify every listener, while setActive does not.
 */
package app.observable;

import androidx.annotation.RestrictTo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableValue<T> implements Observable2<T> {
    /**
     * A copy-on-write list lets listeners add or remove themselves during notifyListeners without
     * a ConcurrentModificationException.
     */
    public List<Listener<T>> listeners = new CopyOnWriteArrayList<>();
    public T value;
    /**
     * Starts at 3, so a new value is both active and paused.
     */
    public byte flags = 3;

    public static final byte FLAG_ACTIVE = 1;
    public static final byte FLAG_PAUSED = 2;

    public static boolean testActiveBit(int flags) {
        return (flags & FLAG_ACTIVE) == FLAG_ACTIVE;
    }

    public static boolean testPausedBit(int flags) {
        return (flags & FLAG_PAUSED) == FLAG_PAUSED;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ObservableValue() {
    }

    @Override
    public void addListener(Listener<T> listener) {
        if (listener == null) {
            return;
        }

        // Duplicates are skipped by equals, so a listener registered twice is notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void notifyListeners() {
        // Walks a snapshot of the list; each listener gets the current value and flags.
        for (Listener<T> listener : this.listeners) {
            listener.onChanged(value,flags);
        }
    }

    @Override
    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    public boolean isActive() {
        return testActiveBit(flags);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void destroy() {
        listeners.clear();
    }

    public boolean isPaused() {
        return testPausedBit(flags);
    }

    @Override
    public T get() {
        return value;
    }

    public void setFlag(boolean setFlag, int flag) {
        // Example: flags 3 with setFlag(false, FLAG_ACTIVE) gives ~1 & 3 = 2, leaving only PAUSED;
        // setFlag(true, 1) on 2 restores 3.
        flags = (byte) (setFlag ? (flag | flags) : ((~flag) & flags));
    }

    public void setActive(boolean active) {
        // Unlike setPaused, changing the active bit does not notify listeners.
        setFlag(active, FLAG_ACTIVE);
    }

    public void setPaused(boolean paused) {
        setFlag(paused, FLAG_PAUSED);
        notifyListeners();
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    @Override
    public void set(T value) {
        this.value = value;
        notifyListeners();
    }
}
