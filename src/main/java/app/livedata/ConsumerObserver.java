/*
 * Adapts a consumer into a LiveData observer. On each change it ignores the emitted value and
 * hands the whole mediator to the consumer, which can then read its sources and set the mediator
 * itself.
 */
package app.livedata;

import androidx.core.util.Consumer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** Passes the mediator to the consumer on every change. */
public final class ConsumerObserver implements Observer
{
    public final Consumer consumer;
    public final MediatorLiveData mediatorData;

    public ConsumerObserver(Consumer con, MediatorLiveData res) {
        this.consumer = con;
        this.mediatorData = res;
    }

    @Override
    public final void onChanged(Object obj) {
        this.consumer.accept(this.mediatorData);
    }
}
