/*
 * Inserts its captured event list into the local store on each result; the flag is not checked, so
 * callers filter to failures first.
 */
package app.eventtrack;

import java.util.List;

import event.EventEntity;
import io.reactivex.functions.Consumer;

public final class EventSaveConsumer implements Consumer<Boolean> {
    public final List<EventEntity> items;

    public EventSaveConsumer(List<EventEntity> items) {
        this.items = items;
    }

    @Override
    public void accept(Boolean ok) {
        EventRepository.insertEvents(items);
    }
}
