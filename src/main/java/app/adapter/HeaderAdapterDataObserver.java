/*
 * Wraps another AdapterDataObserver and shifts every ranged notification by headerCount, so
 * positions raised in data-item space reach the delegate as adapter positions after the leading
 * rows. For example, with headerCount 1 an insert at 0 of 3 items arrives as an insert at 1 of 3.
 * onChanged carries no positions and passes straight through.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public RecyclerView.AdapterDataObserver delegate;
    public int headerCount;

    public HeaderAdapterDataObserver(RecyclerView.AdapterDataObserver observ, int header) {
        this.delegate = observ;
        this.headerCount = header;
    }

    @Override
    public void onChanged() {
        delegate.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        delegate.onItemRangeChanged(headerCount + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        delegate.onItemRangeChanged(headerCount + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        delegate.onItemRangeInserted(headerCount + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends of a move shift by the same offset.
        delegate.onItemRangeMoved(headerCount + fromPosition, headerCount + toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        delegate.onItemRangeRemoved(headerCount + positionStart, itemCount);
    }
}
