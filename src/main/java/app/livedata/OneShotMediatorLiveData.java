/*
 * Extends MediatorLiveData so that each set value reaches observers at most once, using the same
 * pending-flag gate as OneShotLiveData. It adds two kinds of suppression: markSkipNext stores the
 * next value without notifying anyone, and addSourceSkipFirst can drop the replay of a source's
 * existing value when it is registered. LiveDataTransforms builds its mapped and sticky results on
 * this class.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link MediatorLiveData} that delivers each set value to observers at most once.
 */
public class OneShotMediatorLiveData<T> extends MediatorLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Is consumed and reset by the next setValue.
     */
    public boolean skipNext = false;

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, created -> dispatchIfPending(observer, created));
    }

    private void dispatchIfPending(Observer<? super T> observer, T created) {
        // If two observers are registered, the first one notified clears the flag and the second
        // receives nothing.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(created);
        }
    }

    /**
     * The next {@code setValue} call will not notify observers.
     */
    public void markSkipNext() {
        skipNext = true;
    }

    @MainThread
    public <S> void addSourceSkipFirst(@NonNull LiveData<S> source,
                                       @NonNull Observer<? super S> onNext,
                                       boolean pass
    ) {
        // When requested, the replay of the source's current value is dropped.
        final boolean finalSkip = pass && source.getValue() != null;
        // The wrapper keeps per-registration state, so each call tracks its own first delivery.
        super.addSource(source, new Observer<S>() {
            private boolean first = true;

            @Override
            public void onChanged(S e) {
                // Only the first callback can be dropped; every later value goes to onNext. If the
                // source was empty or pass was false, the first value is forwarded too.
                if (first) {
                    first = false;
                    if (finalSkip) {
                        return;
                    }
                }
                onNext.onChanged(e);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Example: after markSkipNext, setValue(x) stores x with pending false, so no observer
        // fires, and the following setValue notifies normally.
        pending.set(!skipNext);
        skipNext = false;
        super.setValue(t);
    }

    /**
     * clear value
     */
    @MainThread
    public void clearValue() {
        // Delivered as a null event unless markSkipNext was called just before.
        setValue(null);
    }
}
