/*
 * Abstract data-binding holder for the item_filter_layout row. It keeps final references to seven
 * views: a thumbnail, two badges, a favorite icon, a name, a border and a ring progress bar. It
 * also declares six bindable variables: the filter item, the filter list, a selection flag, a
 * selected index, a download state and a callback. Each variable has a getter that returns the
 * stored field and an abstract setter that a generated subclass implements to push the value into
 * the views. Static bind and inflate helpers wrap the ViewDataBinding factory calls, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings.SuccessCallback;
import app.resource3.ResourceItem;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favorite;
    /**
     * Bindable fields stay null until their setters run, so their getters can return null;
     * isSelected is the exception and returns false, because selected is a primitive.
     */
    @Bindable
    public ObservableList<ResourceItem> filterList;
    @Bindable
    public ResourceItem filterItem;
    @NonNull
    public final TextView filterName;
    @Bindable
    public ResourceViewModel downloadState;
    /**
     * This primitive flag can never be null, unlike the Integer selectedIndex below, which has a
     * separate getter and setter.
     */
    @Bindable
    public boolean selected;
    @NonNull
    public final ImageView newBadge;
    @NonNull
    public final ImageView primeBadge;
    @Bindable
    public SuccessCallback stickerCategory;
    @NonNull
    public final RoundImageView thumbnail;
    @Bindable
    public Integer selectedIndex;
    @NonNull
    public final View border;
    @NonNull
    public final RingProgressBar downloadProgress;

    /**
     * Parameter names follow the layout ids, and the fields use other names: ivNew becomes
     * newBadge, ivPrime becomes primeBadge, ivStickerThumbnail becomes thumbnail, viewBorder
     * becomes border and viewDownload becomes downloadProgress.
     */
    public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite, ImageView ivNew, ImageView ivPrime, RoundImageView ivStickerThumbnail, TextView tvFilterName, View viewBorder, RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = ivFavorite;
        this.newBadge = ivNew;
        this.primeBadge = ivPrime;
        this.thumbnail = ivStickerThumbnail;
        this.filterName = tvFilterName;
        this.border = viewBorder;
        this.downloadProgress = viewDownload;
    }

    @Nullable
    public ObservableList<ResourceItem> getFilterList() {
        return this.filterList;
    }

    @Nullable
    public SuccessCallback getStickerCategory() {
        return this.stickerCategory;
    }

    @Nullable
    public Integer getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Every setter is abstract; assign variables through these setters, because writing the public
     * fields directly skips whatever the subclass does to refresh the views.
     */
    public abstract void setFilterList(@Nullable ObservableList<ResourceItem> filterList);

    public abstract void setStickerCategory(@Nullable SuccessCallback stickerCategory);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    public abstract void setDownloadState(@Nullable ResourceViewModel downloadState);

    @Nullable
    public ResourceItem getFilterItem() {
        return this.filterItem;
    }

    public abstract void setFilterItem(@Nullable ResourceItem filterItem);

    @Nullable
    public ResourceViewModel getDownloadState() {
        return this.downloadState;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * This belongs to the binding, not to a View, so it sets only the binding variable and leaves
     * the root view's own selected state unchanged.
     */
    public abstract void setSelected(boolean selected);

    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated; the cast assumes that the tree came from
        // item_filter_layout.
        return (FilterItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_filter_layout);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with the filter layout id; root and attachToRoot act as
        // they do in LayoutInflater.inflate.
        return (FilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (FilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_layout, null, false, bindingComponent);
    }
}
