/*
 * A MutableLiveData whose wrapped observers share one pending flag, so each set value reaches only
 * the first observer notified. Values set while no observer is active are dropped. observe wraps
 * every observer in SingleEventObserver, and equality on the inner observer lets removeObserver
 * find the wrapper from the plain observer.
 */
package com.dorratec.cama.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    /**
     * It starts true so the first dispatch gets through, and it is shared by every wrapper of this
     * instance.
     */
    public final AtomicBoolean pending = new AtomicBoolean(true);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new SingleEventObserver<>(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer);
        if (!(observer instanceof SingleEventObserver)) {
            // A fresh wrapper equals the registered one because equals compares the inner
            // observer.
            super.removeObserver(new SingleEventObserver<>(observer));
        }
    }

    @Override
    public void setValue(T value) {
        // Without an active observer the value is discarded rather than stored.
        if (hasActiveObservers()) {
            pending.set(true);
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (hasActiveObservers()) {
            super.postValue(value);
        }
    }

    public class SingleEventObserver<V> implements Observer<V> {
        public Observer<V> observer;

        public SingleEventObserver(Observer<V> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(V t) {
            // Check and clear happen in one step, so redelivery of the same value when a lifecycle
            // becomes active again finds pending false.
            if (pending.getAndSet(false)) {
                observer.onChanged(t);
            }
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SingleEventObserver<?> that = (SingleEventObserver<?>) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }
    }
}
