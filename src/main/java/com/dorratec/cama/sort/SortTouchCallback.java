/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper: items can be dragged in all
 * four directions, and swiping is off. Each onMove shifts the dragged item one step at a time in
 * the shared list, tells the adapter about the move, then tells the listener. onSelectedChanged
 * reports where a drag starts and clearView where it ends. The list must be the one the adapter
 * displays, or the rows and the data drift apart.
 */
package com.dorratec.cama.sort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag sorting of a grid. The items list is the adapter's own list and is reordered in
 * place; the listener hears where a drag starts, each move, and where it ends.
 */
public class SortTouchCallback<T> extends ItemTouchHelper.Callback {

    public final List<T> items;

    public DragListener listener;

    public SortTouchCallback(List<T> items) {
        this.items = items;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder that is being removed has position -1, and such a move is refused.
        if (from < 0 || from >= items.size() || to < 0 || to >= items.size()) {
            return false;
        }
        // Adjacent swaps shift every item between from and to by one place instead of exchanging
        // just two items; moving from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Moves the row from from to to, matching the list change just made.
        recyclerView.getAdapter().notifyItemMoved(from, to);
        if (listener != null) {
            listener.onItemMoved(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && listener != null) {
            // Reports the position where the item was picked up.
            listener.onItemDown(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            // By the time clearView runs, the holder sits at its final position, so this is where
            // the drag ended. It runs even when the drag made no move.
            listener.onItemUp(viewHolder.getAdapterPosition());
        }
    }

    public interface DragListener {
        void onItemDown(int startPosition);

        void onItemUp(int endPosition);

        void onItemMoved(int startPosition, int endPosition);
    }
}
