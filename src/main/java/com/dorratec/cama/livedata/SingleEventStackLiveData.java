/*
 * Adds the one-delivery gating of SingleEventLiveData on top of StackLiveData. All
 * StackEventObserver wrappers share the pending flag, set re-arms it only while an observer is
 * active, and wrappers compare by their inner observer.
 */
package com.dorratec.cama.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventStackLiveData<T> extends StackLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(true);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new StackEventObserver<>(observer));
    }

    @Override
    public void setValue(T value) {
        if (hasActiveObservers()) {
            // Re-arming before super.setValue ensures the dispatch it starts can pass the gate
            // once.
            pending.set(true);
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (hasActiveObservers()) {
            // Posting is skipped without active observers.
            super.postValue(value);
        }
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // An unwrapped observer is removed only through an equal fresh wrapper. The plain observer
        // itself is not passed to super, unlike in SingleEventLiveData.
        if (observer instanceof StackEventObserver)
            super.removeObserver(observer);
        else super.removeObserver(new StackEventObserver<>(observer));
    }

    public class StackEventObserver<V> implements Observer<V> {
        public Observer<V> observer;

        public StackEventObserver(Observer<V> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(V t) {
            // Only the first wrapper notified after a set consumes the value; the others see
            // pending false.
            if (pending.getAndSet(false)) {
                observer.onChanged(t);
            }
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StackEventObserver<?> that = (StackEventObserver<?>) o;
            // Equality rests on the inner observer alone, matching the hashCode below.
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }
    }
}
