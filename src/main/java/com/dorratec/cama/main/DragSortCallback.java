/*
 * Implements drag-to-reorder for a RecyclerView through ItemTouchHelper: items can be dragged left
 * or right, swiping is off, and long press does not start a drag. During a drag, onMove converts
 * adapter positions to list indexes, reorders the subclass's list in place and tells the adapter
 * about the move. When the adapter is a HomeSortAdapter, list index equals adapter position minus
 * one. The optional listener receives start, move and finish callbacks in that order over one
 * drag, and every callback skips it when it is null.
 */
package com.dorratec.cama.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.editor.main.HomeSortAdapter;

/**
 * 排序调用回调
 */
public abstract class DragSortCallback<T> extends ItemTouchHelper.Callback {
    /**
     * Optional observer of drag events; each callback checks it for null before calling it.
     */
    public DragSortListener listener;

    /**
     * True only for a HomeSortAdapter, which onMove takes to mean each list index is one less than
     * its adapter position.
     */
    public final boolean isReorderable(@NonNull RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HomeSortAdapter) {
            return true;
        }
        return false;
    }

    public void setListener(DragSortListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView,
                               @NonNull RecyclerView.ViewHolder current,
                               @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (recyclerView.getAdapter() instanceof HomeSortAdapter) {
            HomeSortAdapter homeSortAdapter = (HomeSortAdapter) adapter;
            // For a HomeSortAdapter, no item may be dropped onto a position the adapter reports as
            // an edge; any other adapter keeps the default behaviour.
            return !homeSortAdapter.isEdgePosition(target.getAdapterPosition());
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag starts only when the owner calls ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            // The reported position is the adapter position minus one whatever the adapter type,
            // the same offset onDragStarted gets.
            listener.onDragFinished(viewHolder.getAdapterPosition() - 1);
        }
        // Resets any foreground drawable on the released item view.
        viewHolder.itemView.setForeground(null);

        // Rebinds every row after the drop; RecyclerView throws IllegalStateException when
        // notified during layout or scrolling, and that case is only printed.
        try {
            recyclerView.getAdapter().notifyDataSetChanged();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // 左右的拖动
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // 不支持侧滑操作
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int fromAdapterPosition = viewHolder.getAdapterPosition();
        int toAdapterPosition = target.getAdapterPosition();
        int fromPosition = fromAdapterPosition;
        int toPosition = toAdapterPosition;

        if (isReorderable(recyclerView)) {
            // Example: with a HomeSortAdapter, a drag from adapter position 3 to 1 becomes list
            // indexes 2 to 0.
            fromPosition -= 1;
            toPosition -= 1;
        }

        if (listener != null) {
            // The listener hears the move before the bounds check, so it can get an index such as
            // -1 when the target is adapter position 0.
            listener.onItemMoved(fromPosition, toPosition);
        }

        List<T> items = getItems();
        int size = items.size();
        if (fromPosition < 0 || fromPosition >= size ||
                toPosition < 0 || toPosition >= size) {
            // An out-of-range index leaves the list untouched, and returning false tells
            // ItemTouchHelper the move did not happen.
            return false;
        }

        // Adjacent swaps carry the item to its target and shift the items between by one; for
        // [A,B,C] from 0 to 2, swap(0,1) gives [B,A,C], then swap(1,2) gives [B,C,A].
        if (fromPosition < toPosition) {
            // 分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // The adapter is notified with adapter positions, not the shifted list indexes, so the
        // right rows animate.
        recyclerView.getAdapter().notifyItemMoved(fromAdapterPosition, toAdapterPosition);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder != null) {
                if (listener != null) {
                    listener.onDragStarted(viewHolder.getAdapterPosition() - 1);
                }
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Must return the same mutable list the adapter displays, because onMove reorders it in place.
     */
    public abstract List<T> getItems();

    public interface DragSortListener {
        void onDragStarted(int startPosition);
        void onDragFinished(int startPosition);
        void onItemMoved(int fromPosition, int toPosition);
    }
}
