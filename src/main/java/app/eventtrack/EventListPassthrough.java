/*
 * Ignores the boolean it receives and returns the event list captured at construction, so a
 * pipeline can turn a success flag back into its events.
 */
package app.eventtrack;

import java.util.List;

import event.EventEntity;
import io.reactivex.functions.Function;

public final class EventListPassthrough implements Function<Boolean, List<EventEntity>> {
    public final List<EventEntity> items;

    public EventListPassthrough(List<EventEntity> items) {
        this.items = items;
    }

    @Override
    public List<EventEntity> apply(Boolean ignored) {
        return items;
    }
}
