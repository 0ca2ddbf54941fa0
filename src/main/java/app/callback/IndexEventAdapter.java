/*
 * Forwards the media touch start-move callback and its which index to a receiver, prefixed with
 * the integer tag set at construction so one receiver handles several sources.
 */
package app.callback;

import app.binding.MediaTouchBindingAdapter;

public final class IndexEventAdapter implements MediaTouchBindingAdapter.OnStartMoveListener {

    public interface IndexEventReceiver {
        void onIndexEvent(int sourceId, int which);
    }

    public final IndexEventReceiver listener;
    public final int sourceId;

    public IndexEventAdapter(IndexEventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onStartMove(int which) {
        listener.onIndexEvent(sourceId, which);
    }
}
