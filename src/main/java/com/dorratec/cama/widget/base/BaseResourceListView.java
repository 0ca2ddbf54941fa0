/*
 * Horizontal RecyclerView that shows ResourceItem rows through an inner adapter, which hands each
 * row's binding and view type to a ResourceBinder picked by setResourceType. Callers call
 * setResourceType before rows are bound, then bind or bindWithLayout to build the adapter around a
 * ResourceViewModel. The adapter field is cleared when the owner's lifecycle is destroyed, so
 * getItem, getDataList, removeItem and setData then do nothing or return null. setData copies the
 * caller's list into the adapter, which diffs old and new rows with DiffUtil.
 */
package com.dorratec.cama.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import material.MaterialBinder;
import colormodel.BackgroundPictureItem;
import caption2.CaptionStyleBinder;
import caption3.CaptionItemBinder;
import app.editor.effect.EffectItemBinder;
import app.editor.effect.FavoriteEffectItemBinder;
import app.filter3.FavoriteBinder;
import app.filter3.FilterBinder;
import font2.FontItemBinder;
import recycler.BaseRecyclerAdapter;
import app.resource3.ResourceItem;
import app.sticker.StickerItemBinder;
import ixsatia.IxsaTiaBinder;
import transition3.TransitionItemBinder;
import app.watermark.WatermarkHandler;

import java.util.ArrayList;
import java.util.List;

public class BaseResourceListView extends RecyclerView {
    /**
     * Created by bindWithLayout and set to null in the owner's onDestroy. getItem, removeItem,
     * getDataList and setData check it for null first.
     */
    public ResourceAdapter adapter;
    /**
     * Set by setResourceType. The adapter's bindItem and getViewType use it without a null check,
     * so it must be set before the list lays out any rows.
     */
    public ResourceBinder binder;

    public BaseResourceListView(@NonNull Context context) {
        this(context, null);
    }

    public BaseResourceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseResourceListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor chain ends here, so a new view starts with a horizontal, non-reversed
        // LinearLayoutManager that bindWithLayout may replace.
        setHorizontalLayout();
    }

    @SuppressWarnings("unchecked")
    public <T extends ResourceItem> T getItem(int position) {
        // Returns null when no adapter exists or the position is outside the item list. The cast
        // is unchecked, so a wrong T fails with ClassCastException where the caller assigns the
        // result, not here.
        if (this.adapter == null || position < 0
                || position >= this.adapter.getItems().size()) {
            return null;
        }
        return (T) this.adapter.getItems().get(position);
    }

    public void bind(LifecycleOwner owner, ResourceViewModel<?> viewModel) {
        bindWithLayout(owner, viewModel, null);
    }

    /**
     * A null layout manager keeps the current one, which is horizontal by default. Each call
     * builds a new adapter and registers one more lifecycle observer.
     */
    public void bindWithLayout(LifecycleOwner owner, ResourceViewModel<?> viewModel, LayoutManager layoutManager) {
        if (layoutManager != null) {
            setLayoutManager(layoutManager);
        }
        adapter = new ResourceAdapter(owner, viewModel);
        setAdapter(adapter);
        // Drops this view's adapter reference when the owner is destroyed, so later data calls on
        // the view do nothing instead of reaching the old adapter.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                adapter = null;
            }
        });
    }

    /**
     * Final because the constructor calls it, so a subclass override cannot run before the
     * subclass's own fields are initialised.
     */
    public final void setHorizontalLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void removeItem(int pos) {
        if (adapter == null) {
            return;
        }
        // Changes the list in place, then notifies. The range change rebinds rows whose positions
        // moved up by one: with five items, removing position 2 leaves a count of 4, so 4 - 2 = 2
        // rows, positions 2 and 3, are rebound.
        adapter.getItems().remove(pos);
        adapter.notifyItemRemoved(pos);
        adapter.notifyItemRangeChanged(pos, adapter.getItemCount() - pos);
    }

    @SuppressWarnings("unchecked")
    public <T extends ResourceItem> List<T> getDataList() {
        if (adapter != null) {
            // Returns whatever getItems returns, with an unchecked cast to the caller's T. Returns
            // null when there is no adapter.
            return (List<T>) adapter.getItems();
        }
        return null;
    }

    public <T extends ResourceItem> void setData(List<T> baseList) {
        if (adapter != null) {
            // Passes a new ArrayList, so the caller's list and the list handed to the adapter are
            // separate objects. With no adapter the data is dropped, not kept for later.
            adapter.setItems(new ArrayList<>(baseList));
        }
    }

    public <T extends ResourceItem> void setData2(List<T> baseList) {
        // Reads the adapter the RecyclerView actually holds rather than the field, so it still
        // works after onDestroy clears the field. Any adapter that is not a ResourceAdapter is
        // left untouched.
        if (getAdapter() == null) {
            return;
        }
        if (getAdapter() instanceof ResourceAdapter) {
            ((ResourceAdapter) getAdapter()).setItems(new ArrayList<>(baseList));
        }
    }

    /**
     * Maps each enum constant to a new binder instance, and the background and watermark binders
     * get the screen width in pixels. Calling it again swaps the binder for later bind and
     * view-type calls but does not notify the adapter itself.
     */
    public void setResourceType(@NonNull ResourceType type) {
        switch (type) {
            case RESOURCE_TYPE_FONT:
                binder = new FontItemBinder();
                break;
            case RESOURCE_TYPE_STICKER:
                binder = new StickerItemBinder();
                break;
            case RESOURCE_TYPE_CAPTION:
                binder = new CaptionStyleBinder();
                break;
            case RESOURCE_TEMPLATE_CAPTION:
                binder = new CaptionItemBinder();
                break;
            case RESOURCE_TYPE_TRANSITION:
                binder = new TransitionItemBinder();
                break;
            case RESOURCE_TYPE_FILTER:
                binder = new FilterBinder();
                break;
            case RESOURCE_TYPE_FILTER_FAVORITE:
                binder = new FavoriteBinder();
                break;
            case RESOURCE_TYPE_EFFECT:
                binder = new EffectItemBinder();
                break;
            case RESOURCE_TYPE_EFFECT_FAVORITE:
                binder = new FavoriteEffectItemBinder();
                break;
            case RESOURCE_TYPE_ANIMATION:
                binder = new MaterialBinder();
                break;
            case RESOURCE_TYPE_STICKER_ANIMATION:
                binder = new IxsaTiaBinder();
                break;
            case RESOURCE_TYPE_BACKGROUND:
                binder = new BackgroundPictureItem(getScreenWidth());
                break;
            case RESOURCE_TYPE_WATERMARK:
                binder = new WatermarkHandler(getScreenWidth());
                break;
            default:
                // Reached only by a constant that has no case above; each of the thirteen current
                // constants has one.
                throw new IllegalArgumentException("不支持的变量类型:" + type);
        }
    }

    private int getScreenWidth() {
        // Uses the full display width from DisplayMetrics rather than this view's measured width,
        // so it gives a value before layout.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public enum ResourceType {
        RESOURCE_TYPE_FILTER, RESOURCE_TYPE_FILTER_FAVORITE, RESOURCE_TYPE_STICKER,
        RESOURCE_TYPE_FONT, RESOURCE_TYPE_CAPTION, RESOURCE_TEMPLATE_CAPTION,
        RESOURCE_TYPE_TRANSITION, RESOURCE_TYPE_EFFECT, RESOURCE_TYPE_EFFECT_FAVORITE,
        RESOURCE_TYPE_BACKGROUND, RESOURCE_TYPE_ANIMATION, RESOURCE_TYPE_STICKER_ANIMATION,
        RESOURCE_TYPE_WATERMARK;

        public static ResourceType[] allValues() {
            // Builds a new array on each call that holds all thirteen constants in declaration
            // order, the same contents values() returns.
            return new ResourceType[]{RESOURCE_TYPE_FILTER, RESOURCE_TYPE_FILTER_FAVORITE,
                    RESOURCE_TYPE_STICKER, RESOURCE_TYPE_FONT, RESOURCE_TYPE_CAPTION,
                    RESOURCE_TEMPLATE_CAPTION, RESOURCE_TYPE_TRANSITION, RESOURCE_TYPE_EFFECT,
                    RESOURCE_TYPE_EFFECT_FAVORITE, RESOURCE_TYPE_BACKGROUND, RESOURCE_TYPE_ANIMATION,
                    RESOURCE_TYPE_STICKER_ANIMATION, RESOURCE_TYPE_WATERMARK};
        }
    }

    /**
     * A non-static inner class, so it can reach the enclosing view's binder at bind time; a binder
     * swapped in later is used for rows bound afterwards.
     */
    public class ResourceAdapter extends BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> {
        public final ResourceViewModel<?> viewModel;

        public ResourceAdapter(LifecycleOwner lifecycleOwner,
                        ResourceViewModel<?> viewModel) {
            super(lifecycleOwner, viewModel, new DiffUtil.ItemCallback<ResourceItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull ResourceItem oldItem, @NonNull ResourceItem newItem) {
                    // Rows count as the same item when their unique ids are equal.
                    return oldItem.getUniqueId() == newItem.getUniqueId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull ResourceItem oldItem, @NonNull ResourceItem newItem) {
                    // Contents count as unchanged only when the resource id and the favorite flag
                    // both match, so toggling a favorite rebinds that row.
                    return oldItem.getResId() == newItem.getResId()
                            && oldItem.isFavorite() == newItem.isFavorite();
                }
            });
            this.viewModel = viewModel;
        }

        @Override
        public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                             int position, ViewDataBinding binding) {
            // Forwards to the binder with this adapter and the view model, then runs the pending
            // data bindings at once, so the row's values are applied before it is measured rather
            // than on the next frame.
            BaseResourceListView.this.binder.bindItem(this, viewModel, holder, position, binding);
            binding.executePendingBindings();
        }

        @Override
        public int getViewType(int position) {
            // The view type comes from the binder by position, so a binder that returns more than
            // one type must be able to bind each of them.
            return BaseResourceListView.this.binder.getViewType(position);
        }
    }
}
