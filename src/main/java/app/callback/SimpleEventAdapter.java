/*
 * Maps the audio bar scroll-end callback onto a receiver call that carries only the integer tag
 * set at construction, so one receiver can serve several audio bars.
 */
package app.callback;

import app.binding.AudioBarBindingAdapter;

public final class SimpleEventAdapter implements AudioBarBindingAdapter.OnScrollEndListener {

    public interface SimpleEventReceiver {
        void onSimpleEvent(int sourceId);
    }

    public final SimpleEventReceiver listener;
    public final int sourceId;

    public SimpleEventAdapter(SimpleEventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onScrollEnd() {
        listener.onSimpleEvent(sourceId);
    }
}
