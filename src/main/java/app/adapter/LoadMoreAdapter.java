/*
 * Extends the focusable list with an optional trailing load-more row. When showLoadMore is set,
 * the count grows by one and the last position is bound to a LoadMoreView showing loadMoreState.
 * Other rows go through the focus binding, then the subclass's bindItem, then click and long-click
 * listeners that receive the position and item captured at bind time. Layout ids and extra view
 * types come from getItemLayoutId and getDefItemViewType, and the grid helper makes the footer
 * span a whole row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.GridLayoutManager;
import com.dorratec.cama.main.view.LoadMoreView;

import adapter.BindingViewHolder;

import app.ui.ItemClickListener;

import resources.ResourceUtils;

public abstract class LoadMoreAdapter<T> extends FocusableListAdapter<T> {

    public static final int TYPE_ITEM = 0;

    public static final int TYPE_LOAD_MORE = 1;

    public boolean showLoadMore = true;//是否显示加载更多

    public String noMoreText;//没有更多数据时底部提示文案

    public ItemClickListener<T> clickListener;

    public OnItemLongClickListener<T> longClickListener;

    /**
     * Passed unchanged to LoadMoreView.setState whenever the footer is bound.
     */
    public int loadMoreState = 100;

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: five items with the footer shown give 6 rows, and position 5 is the footer.
        return showLoadMore ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // getItemViewType is final so the footer check always runs first; subclasses vary only
        // non-footer types through getDefItemViewType.
        if (showLoadMore && position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        } else {
            return getDefItemViewType(position);
        }
    }

    public int getDefItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            LoadMoreView view = (LoadMoreView) holder.itemView;
            // The footer's no-more text is read from a string resource at each bind.
            view.setTipNoMoreText(ResourceUtils.getString(view, ResourceIds.StringIds.story_more_no_more));
            view.setState(loadMoreState);
        } else {
            // With no leading row, adapter positions equal data indexes, so getItem and the
            // listeners use the position RecyclerView passed in.
            super.onBindViewHolder(holder, position);
            bindItem(holder, position);
            T item = getItem(position);
            if (item != null && clickListener != null) {
                // The lambda captures position and item at bind time, so a click reports the
                // values from the last bind rather than rereading the list.
                holder.itemView.setOnClickListener(v -> dispatchClick(position, item, v));
            }
            if (item != null && longClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> dispatchLongClick(position, item, v));
            }
        }
    }

    private void dispatchClick(int position, T item, View view) {
        clickListener.onItemClick(view, position, item);
    }

    private boolean dispatchLongClick(int position, T item, View view) {
        longClickListener.onItemLongClick(view, position, item);
        // Returning true marks the long press as consumed, so no regular click follows it.
        return true;
    }

    public abstract void bindItem(BindingViewHolder holder, int position);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_LOAD_MORE == viewType)
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIds.LayoutIds.base_load_more_view, parent, false));
        else
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false));
    }

    public abstract int getItemLayoutId(int viewType);

    public void setLoadMoreState(int loadMoreState) {
        this.loadMoreState = loadMoreState;
        // Redraws the last position, which is the footer while showLoadMore is set.
        notifyItemChanged(getItemCount() - 1);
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
    public void setOnItemLongClickListener(OnItemLongClickListener<T> onLongClickItemListener) {
        this.longClickListener = onLongClickItemListener;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    public void setNoMoreText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    public GridLayoutManager createGridLayoutManager(
            Context context,
            int horizontal, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(horizontal);
        layoutManager.setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer takes every span so it sits alone on its own row; item rows take one
                // span each.
                if (getItemViewType(position) == TYPE_LOAD_MORE)
                    return layoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        return layoutManager;
    }

    public LinearLayoutManager createLinearLayoutManager(
            Context context,
            int horizontal) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(horizontal);
        return layoutManager;
    }
}
