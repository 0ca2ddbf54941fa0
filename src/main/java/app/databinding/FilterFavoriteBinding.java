/*
 * Declares the binding type for the item_filter_favorite_layout layout. It holds six views, such
 * as the thumbnail, name, border and download ring, plus four bindable variables describing the
 * filter list, the selected index, one item and its state. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters read the public fields
 * directly. The inflate and bind helpers reach ViewDataBinding with that layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import app.resource3.ResourceItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class FilterFavoriteBinding extends ViewDataBinding {

    /**
     * The list as given to setFilterList; getFilterList returns it without copying.
     */
    @Bindable
    public ObservableList<ResourceItem> mFilterList;
    /**
     * A boxed index, so it can be null when no index has been stored.
     */
    @Bindable
    public Integer mSelectedIndex;
    @Bindable
    public ResourceItem mFilterItem;
    /**
     * getFilterState returns this field directly.
     */
    @Bindable
    public ResourceViewModel mFilterState;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView primeIcon;
    @NonNull
    public final RoundImageView stickerThumbnail;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final View borderView;
    @NonNull
    public final RingProgressBar downloadRing;

    /**
     * The views arrive by position, and several parameter names differ from the fields: ivPrime
     * becomes primeIcon, roundImageView stickerThumbnail, textView filterName, view borderView and
     * ringProgressBar downloadRing. favoriteIcon and ivPrime are both ImageViews, so swapping
     * their order would still compile but mix up the icons.
     */
    public FilterFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView favoriteIcon, ImageView ivPrime, RoundImageView roundImageView, TextView textView, View view, RingProgressBar ringProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.primeIcon = ivPrime;
        this.stickerThumbnail = roundImageView;
        this.filterName = textView;
        this.borderView = view;
        this.downloadRing = ringProgressBar;
    }

    /**
     * Abstract, like the other three setters; each getter beside them only returns its field.
     */
    public abstract void setFilterList(@Nullable ObservableList<ResourceItem> filterList);

    @Nullable
    public ObservableList<ResourceItem> getFilterList() {
        return mFilterList;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setFilterItem(@Nullable ResourceItem filterItem);

    @Nullable
    public ResourceItem getFilterItem() {
        return mFilterItem;
    }

    public abstract void setFilterState(@Nullable ResourceViewModel filterState);

    @Nullable
    public ResourceViewModel getFilterState() {
        return mFilterState;
    }

    @Deprecated
    @NonNull
    public static FilterFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the layout's binding to be a subclass of this type; otherwise it throws
        // ClassCastException.
        return (FilterFavoriteBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_filter_favorite_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FilterFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new root stays detached.
        return (FilterFavoriteBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_filter_favorite_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FilterFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilterFavoriteBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view with the given component.
        return (FilterFavoriteBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_filter_favorite_layout);
    }

}
