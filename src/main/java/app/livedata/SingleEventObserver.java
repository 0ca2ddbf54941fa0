package app.livedata;

import androidx.lifecycle.Observer;

/**
 * <p>
 * An {@link Observer} for {@link SingleEvent}s, simplifying the pattern of checking if the
 * {@link SingleEvent}'s content has already been handled.
 * <p>
 * The callback is only called if the {@link SingleEvent}'s contents
 * have not previously been handled.
 */
public class SingleEventObserver<T> implements Observer<SingleEvent<T>> {
    public final EventCallback<T> callback;

    public SingleEventObserver(EventCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(SingleEvent<T> event) {
        // Null events and a missing callback are ignored without consuming anything.
        if (event == null || callback == null) {
            return;
        }
        final T content = event.getContentIfNotHandled();
        // A null content is never delivered, whether or not it was consumed.
        if (content != null) {
            callback.onEvent(content);
        }
    }

    public interface EventCallback<T> {
        void onEvent(T content);
    }
}
