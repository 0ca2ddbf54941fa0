/*
 * Turns the thumbnail hand-scroll-stop callback, which has no arguments, into a receiver call
 * carrying only the integer tag set at construction, so one receiver can handle several scrollers.
 */
package app.callback;

import app.binding.ThumbnailScrollBindingAdapters;

public final class NoArgEventAdapter implements ThumbnailScrollBindingAdapters.OnHandScrollStopListener {

    public interface NoArgEventReceiver {
        void onNoArgEvent(int sourceId);
    }

    public final NoArgEventReceiver listener;
    public final int sourceId;

    public NoArgEventAdapter(NoArgEventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onHandScrollStop() {
        listener.onNoArgEvent(sourceId);
    }
}
