/*
 * DiffUtil callback that compares two swappable lists by passing each item and payload comparison
 * to a wrapped DiffUtil.ItemCallback. Both lists must be set before a diff is calculated, and a
 * null list counts as size zero.
 */
package app.recycler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffCallback<T> extends DiffUtil.Callback {
    public List<T> oldList;
    public List<T> newList;
    public DiffUtil.ItemCallback<T> itemCallback;

    public DiffCallback(DiffUtil.ItemCallback<T> itemDiffUtil) {
        this.itemCallback = itemDiffUtil;
    }

    public void setNewList(List<T> newList) {
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions come from DiffUtil and stay within the sizes reported below, so the lists are
        // indexed directly.
        return itemCallback.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemCallback.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }


    public void setOldList(List<T> oldList) {
        this.oldList = oldList;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The payload returned here travels with the change notification when the diff is
        // dispatched to an adapter.
        return itemCallback.getChangePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }


    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
