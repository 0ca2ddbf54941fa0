/*
 * Maps the thumbnail hand-scroll-start callback, which carries no data, onto a receiver call that
 * carries only the integer tag set at construction, so one receiver can serve several sources.
 */
package app.callback;

import app.binding.ThumbnailScrollBindingAdapters;

public final class EmptyEventAdapter implements ThumbnailScrollBindingAdapters.OnHandScrollStartListener {

    public interface EmptyEventReceiver {
        void onEmptyEvent(int sourceId);
    }

    public final EmptyEventReceiver listener;
    public final int sourceId;

    public EmptyEventAdapter(EmptyEventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onHandScrollStart() {
        listener.onEmptyEvent(sourceId);
    }
}
