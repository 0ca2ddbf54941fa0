/*
 * Shows a paged list between two fixed rows: adapter position 0 is an empty-view row that is never
 * bound, the last position is a load-more footer, and data index i sits at adapter position i + 1.
 * Each registered observer is wrapped in a HeaderAdapterDataObserver with offset 1, so
 * notifications raised in data-index space, including those PagedListAdapter sends as pages
 * arrive, reach RecyclerView at the matching adapter positions. Clicks and long clicks are checked
 * against the current data count before any listener runs.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;

import app.databinding.BaseLoadMoreViewBinding2;

import adapter.BindingViewHolder;

import app.ui.ItemClickListener;

import java.util.HashMap;
import java.util.Map;

public abstract class PagedLoadMoreAdapter<T> extends PagedListAdapter<T, BindingViewHolder> {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_LOAD_MORE = 1;

    public static final int TYPE_EMPTY = 2;

    public ItemClickListener<T> clickListener;

    public ItemClickListener<T> longClickListener;

    public int loadMoreState = 100;

    /**
     * Maps each observer RecyclerView registered to the wrapper actually registered, so
     * unregistering can find and remove that wrapper.
     */
    private final Map<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> wrappedObservers = new HashMap<>();

    public PagedLoadMoreAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        // Example: four paged items give 6 positions, 0 for the empty row, 1 to 4 for indices 0 to
        // 3, and 5 for the footer.
        return super.getItemCount() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0)
            return TYPE_EMPTY;
        if (position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        } else {
            // getDefItemViewType receives the adapter position, not the data index.
            return getDefItemViewType(position);
        }
    }

    public int getDefItemViewType(int position) {
        return TYPE_DEFAULT;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (TYPE_EMPTY == getItemViewType(position)) {
            //skip bind empty view
        } else if (TYPE_LOAD_MORE == getItemViewType(position)) {
            BaseLoadMoreViewBinding2 binding = (BaseLoadMoreViewBinding2) holder.binding;
            binding.loadMoreView.setState(loadMoreState);
        } else {
            // Converts the adapter position to a data index; position 3 binds index 2.
            int index = position - 1;
            bindItem(holder, index);
            // Listeners are attached only to default-type rows whose entry is loaded; a null entry
            // gets none.
            if (getItemViewType(position) == TYPE_DEFAULT && getItem(index) != null) {
                if (clickListener != null) {
                    holder.binding.getRoot().setOnClickListener(v -> dispatchClick(index, position, v));
                }
                if (longClickListener != null) {
                    holder.binding.getRoot().setOnLongClickListener(v -> dispatchLongClick(index, position, v));
                }
            }
        }
    }

    private void dispatchClick(int index, int position, View view) {
        // The index captured at bind time can fall outside the current data once the list shrinks;
        // then the whole list is refreshed so rows rebind with valid indices instead of a listener
        // being called.
        if (index < 0 || index >= getDataCount()) {
            notifyDataSetChanged();
        } else {
            T item = getItem(index);
            clickListener.onItemClick(view, position, item);
        }
    }

    private boolean dispatchLongClick(int index, int position, View view) {
        if (index < 0 || index >= getDataCount()) {
            notifyDataSetChanged();
        } else {
            T item = getItem(index);
            // Long presses are reported through the same ItemClickListener type as clicks, via
            // onItemClick.
            longClickListener.onItemClick(view, position, item);
        }
        return true;
    }

    public int getDataCount() {
        // Subtracts the empty row and the footer, leaving the paged list's size.
        return getItemCount() - 2;
    }

    public abstract void bindItem(BindingViewHolder holder, int position);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_EMPTY == viewType)
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIds.LayoutIds.base_load_empty_view, parent, false));
        else if (TYPE_LOAD_MORE == viewType)
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIds.LayoutIds.base_load_more_view, parent, false));
        else
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false));
    }

    public abstract int getItemLayoutId(int itemType);

    public void setLoadMoreState(int loadMoreStatus) {
        this.loadMoreState = loadMoreStatus;
        // Uses getItemCount() - 2 because notifyItemChanged passes through the wrapped observers,
        // which add 1: with 6 positions, 4 becomes 5, the footer.
        notifyItemChanged(getItemCount() - 2);
    }

    /**
     * 列表数据项点击事件
     */
    public void setOnItemClickListener(ItemClickListener<T> onClickItemListener) {
        this.clickListener = onClickItemListener;
    }

    /**
     * 列表数据项长按点击事件
     */
    public void setOnItemLongClickListener(ItemClickListener<T> onLongClickItemListener) {
        this.longClickListener = onLongClickItemListener;
    }

    public GridLayoutManager createGridLayoutManager(
            Context context,
            @RecyclerView.Orientation int horizontal, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(horizontal);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty row and the footer each fill all spanCount spans.
                if (TYPE_LOAD_MORE == getItemViewType(position) || TYPE_EMPTY == getItemViewType(position))
                    return spanCount;
                else
                    return 1;
            }
        });
        return layoutManager;
    }

    public LinearLayoutManager createLinearLayoutManager(
            Context context,
            @RecyclerView.Orientation int horizontal) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(horizontal);
        return layoutManager;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Offset 1 accounts for the leading empty row.
        RecyclerView.AdapterDataObserver wrapper = new HeaderAdapterDataObserver(observer, 1);
        wrappedObservers.put(observer, wrapper);
        super.registerAdapterDataObserver(wrapper);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        RecyclerView.AdapterDataObserver wrapper = wrappedObservers.remove(observer);
        // Falls back to the given observer when it was never wrapped here.
        super.unregisterAdapterDataObserver(wrapper != null ? wrapper : observer);
    }
}
