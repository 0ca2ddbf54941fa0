/*
 * Binds item_sort_layout to a typed object that exposes one RoundImageView and one bindable
 * MediaItem. The bindView and inflateView overloads without a component pass DataBindingUtil's
 * default one on. They forward to the component-taking versions, which do the binding or inflation
 * through ViewDataBinding and cast the result. The MediaItem is read straight from its field by
 * getSortOption and written only through the abstract setSortOption.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.media.MediaItem;

import com.dorratec.cama.widget.RoundImageView;

public abstract class ItemSortBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView cover;
    @Bindable
    public MediaItem mSortOption;

    /**
     * The image view arrives as the parameter ivCover but is kept in the field named cover, so
     * code reading the binding must use cover.
     */
    public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = ivCover;
    }

    public static ItemSortBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSortBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemSortBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.item_sort_layout);
    }

    @NonNull
    public static ItemSortBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSortBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against an explicit parent. When attachToRoot is false the parent only supplies
        // layout parameters; when it is true the inflated layout is added to that parent.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSortBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSortBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_sort_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSortBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with no parent and no attaching, so the inflated
        // root gets no layout parameters from a container.
        return (ItemSortBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_sort_layout, null, false, component);
    }

    /**
     * Abstract, so a concrete subclass decides what storing the MediaItem involves; getSortOption
     * only reads mSortOption.
     */
    public abstract void setSortOption(@Nullable MediaItem sortOption);

    @Nullable
    public MediaItem getSortOption() {
        return mSortOption;
    }
}
