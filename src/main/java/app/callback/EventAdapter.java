/*
 * Turns the audio bar scroll-start callback into a receiver call carrying only the integer tag
 * fixed at construction, so one receiver can serve several audio bars.
 */
package app.callback;

import app.binding.AudioBarBindingAdapter;

public final class EventAdapter implements AudioBarBindingAdapter.OnScrollStartListener {

    public interface EventReceiver {
        void onEvent(int sourceId);
    }

    public final EventReceiver listener;
    public final int sourceId;

    public EventAdapter(EventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onScrollStart() {
        listener.onEvent(sourceId);
    }
}
