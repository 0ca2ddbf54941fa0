/*
 * Extends MutableLiveData so that each set value reaches observers at most once. setValue raises a
 * pending flag, and every observer is wrapped so it fires only if it can atomically clear that
 * flag. Re-delivery after a lifecycle restart is therefore suppressed, and with several observers
 * only the first one notified receives a given value.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot {@link MutableLiveData}.
 */
public class OneShotLiveData<T> extends MutableLiveData<T> {

    /**
     * Is true between a setValue and the first wrapped observer that consumes it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.warn("Multiple observers registered but only one will be notified of changes.");
        }
        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet ensures that only one wrapped observer runs per set value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Must be raised before super.setValue, because active observers are notified
        // synchronously inside that call.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * clear value
     */
    @MainThread
    public void clearValue() {
        // Goes through setValue, so observers receive null once as a real event.
        setValue(null);
    }
}
