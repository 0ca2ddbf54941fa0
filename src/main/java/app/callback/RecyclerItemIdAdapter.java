/*
 * Relays the thumbnail hand-scrolled callback, with its recycler view and long item id, to a
 * receiver together with the integer tag stored at construction. A single receiver can thereby
 * track scrolling on several lists.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThumbnailScrollBindingAdapters;

public final class RecyclerItemIdAdapter implements ThumbnailScrollBindingAdapters.OnHandScrolledListener {

    public interface RecyclerItemReceiver {
        void onRecyclerItem(int sourceId, RecyclerView recyclerView, long itemId);
    }

    public final RecyclerItemReceiver listener;
    public final int sourceId;

    public RecyclerItemIdAdapter(RecyclerItemReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onHandScrolled(RecyclerView recyclerView, long itemId) {
        listener.onRecyclerItem(sourceId, recyclerView, itemId);
    }
}
