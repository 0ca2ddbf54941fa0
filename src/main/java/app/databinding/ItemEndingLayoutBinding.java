/*
 * Declares the binding for the item_ending_layout row: four views as final fields, and four
 * bindable variables (an EndingInfo, an EndingViewModel, a list of EndingInfo and an Integer sort
 * order). The getters return the stored fields directly, while the setters are abstract and left
 * to a subclass. Static factories either bind an existing view or inflate the layout, defaulting
 * the component to DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.settings.EndingInfo;
import app.settings.EndingViewModel;

import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;

public abstract class ItemEndingLayoutBinding extends ViewDataBinding {

    /**
     * The m-prefixed fields are what the getters return, and they stay null until assigned.
     */
    @Bindable
    public EndingInfo mAlbum;
    @Bindable
    public EndingViewModel mFilter;
    @NonNull
    public final RoundImageView ivEnding;
    /**
     * Being an ObservableList, this can change its contents in place without the reference
     * changing.
     */
    @Bindable
    public ObservableList<EndingInfo> mAlbums;
    @Bindable
    public Integer mSortOrder;
    @NonNull
    public final TextView tvFilterName;
    @NonNull
    public final View viewBorder;
    @NonNull
    public final RingProgressBar viewDownload;

    /**
     * Stores the four resolved views. Variables are not touched here and start out null.
     */
    public ItemEndingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivEnding, TextView tvFilterName, View viewBorder, RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnding = ivEnding;
        this.tvFilterName = tvFilterName;
        this.viewBorder = viewBorder;
        this.viewDownload = viewDownload;
    }

    public static ItemEndingLayoutBinding bindView(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEndingLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an inflated view of item_ending_layout and casts it
        // to this type.
        return (ItemEndingLayoutBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_ending_layout);
    }

    @NonNull
    public static ItemEndingLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEndingLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEndingLayoutBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEndingLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ending_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEndingLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must place the root view
        // itself.
        return (ItemEndingLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ending_layout, null, false, component);
    }

    @Nullable
    public EndingInfo getAlbum() {
        // Returns the field as it stands, which may be null.
        return mAlbum;
    }

    @Nullable
    public EndingViewModel getFilter() {
        return mFilter;
    }

    @Nullable
    public ObservableList<EndingInfo> getAlbums() {
        return mAlbums;
    }

    @Nullable
    public Integer getSortOrder() {
        return mSortOrder;
    }

    /**
     * Abstract, so a subclass decides how each new value reaches the views.
     */
    public abstract void setAlbum(@Nullable EndingInfo album);

    public abstract void setFilter(@Nullable EndingViewModel filter);

    public abstract void setAlbums(@Nullable ObservableList<EndingInfo> albums);

    public abstract void setSortOrder(@Nullable Integer sortOrder);

}
