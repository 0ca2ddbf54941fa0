/*
 * Defines a java.util.function.Consumer that ignores its argument and removes its fixed source
 * from its fixed mediator. LiveDataUpdater.removeSourceIfPresent applies it through
 * Optional.ifPresent, so it runs only for a non-null source.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.Consumer;

public final class RemoveSourceConsumer implements Consumer {
    public final MediatorLiveData mediator;
    public final LiveData source;

    public RemoveSourceConsumer(MediatorLiveData med, LiveData sour) {
        this.mediator = med;
        this.source = sour;
    }

    @Override
    public final void accept(Object data) {
        this.mediator.removeSource(this.source);
    }
}
