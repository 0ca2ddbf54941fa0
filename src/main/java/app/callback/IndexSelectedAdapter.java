/*
 * Relays the audio bar scroll-offset callback to a receiver as an index-selected call, passing the
 * which value unchanged alongside the integer tag set at construction.
 */
package app.callback;

import app.binding.AudioBarBindingAdapter;

public final class IndexSelectedAdapter implements AudioBarBindingAdapter.OnScrollOffsetListener {

    public interface IndexSelectedReceiver {
        void onIndexSelected(int sourceId, int which);
    }

    public final IndexSelectedReceiver listener;
    public final int sourceId;

    public IndexSelectedAdapter(IndexSelectedReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onScroll(int which) {
        listener.onIndexSelected(sourceId, which);
    }
}
