/*
 * Holds a RecyclerView list and replaces it through setData in one of three ways. A first non-null
 * list is installed with a full refresh. A null update removes every row at once. A swap between
 * two lists is diffed with DiffUtil on an AsyncTask and applied on the main thread. Subclasses
 * define identity and content equality through itemsMatch and contentsMatch, which the diff calls
 * on the background thread, and the shared version counter lets only the most recent diff be
 * applied.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;

import java.util.List;

public abstract class DiffListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    public @Nullable List<T> data;

    /**
     * Incremented by every setData call; a pending diff compares its captured value against this
     * to tell whether a newer update has arrived.
     */
    public int version = 0;

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    /**
     * Called from the background diff thread as well, so implementations should only compare the
     * two items.
     */
    public abstract boolean itemsMatch(T oldItem, T newItem);

    public abstract boolean contentsMatch(T oldItem, T newItem);

    public void dispatchDiff(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(this);
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void setData(List<T> update) {
        // Bumped even on the null paths, so an earlier in-flight diff is dropped once any later
        // update arrives; e.g. setData(A) then setData(B) leaves version 2, and A's task, holding
        // 1, returns without applying.
        final int newVersion = ++version;
        final List<T> oldData = this.data;
        if (oldData == null) {
            if (update == null) {
                return;
            }
            this.data = update;
            notifyDataSetChanged();
        } else if (update == null) {
            int count = oldData.size();
            // data is cleared before notifying so getItemCount already reports 0 when RecyclerView
            // reacts to the removal of count rows.
            this.data = null;
            notifyItemRangeRemoved(0, count);
        } else {
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                public DiffUtil.DiffResult doInBackground(Void... params) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            final T sourceItem = oldData.get(oldItemPosition);
                            final T targetItem = update.get(newItemPosition);
                            return DiffListAdapter.this.itemsMatch(sourceItem, targetItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            final T sourceItem = oldData.get(oldItemPosition);
                            final T targetItem = update.get(newItemPosition);
                            return DiffListAdapter.this.contentsMatch(sourceItem, targetItem);
                        }

                        @Override
                        public int getNewListSize() {
                            return update.size();
                        }

                        @Override
                        public int getOldListSize() {
                            return oldData.size();
                        }
                    });
                }

                @Override
                public void onPostExecute(DiffUtil.DiffResult diffResult) {
                    if (newVersion != version) {
                        return;
                    }
                    // The new list is assigned just before dispatching so the adapter's count
                    // matches the diff's new size when the updates reach RecyclerView; until then
                    // data keeps the old list the diff started from.
                    DiffListAdapter.this.data = update;
                    dispatchDiff(diffResult);
                }
            }.execute();
        }
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Returns null for a missing or empty list; otherwise an out-of-range position still
        // throws from List.get.
        return data == null || data.isEmpty() ? null : data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
