package app.livedata;

import androidx.annotation.Nullable;

/**
 * Wraps a value that should be handled only once.
 *
 * @see SingleEventObserver
 */
public class SingleEvent<T> {
    public boolean consumed = false;
    public final T content;

    public SingleEvent(T content) {
        this.content = content;
    }

    public static <T> SingleEvent<T> of(T value) {
        return new SingleEvent<>(value);
    }

    /**
     * @return The content if it hasn't been handled yet, otherwise null.
     */
    @Nullable
    public T getContentIfNotHandled() {
        // The first call marks the event consumed; later calls return null.
        if (consumed) {
            return null;
        }
        consumed = true;
        return content;
    }

    public boolean isHandled() {
        return consumed;
    }

    /**
     * @return The content regardless of whether it has been handled.
     */
    @Nullable
    public T peekContent() {
        // Does not change the consumed flag.
        return content;
    }
}
