/*
 * Exposes the seven views of the item_user_favorites_collection layout as final fields: three
 * ImageFilterViews, a badge image, a ShadowLayout and two text views. There are no bindable
 * variables. Every static factory passes this layout's id to the base class's bind or
 * inflateInternal, defaulting to DataBindingUtil's component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.ShadowLayout;

public abstract class ItemUserFavoritesCollectionBinding extends ViewDataBinding {

    /**
     * Each view field is non-null and fixed once the constructor runs.
     */
    @NonNull
    public final ImageFilterView ivBackground;
    @NonNull
    public final ImageFilterView ivCover;
    @NonNull
    public final ImageFilterView ivTextBackground;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * The views are assigned in parameter order, so any caller building this directly must pass
     * them in exactly this sequence.
     */
    public ItemUserFavoritesCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivBackground, ImageFilterView ivCover, ImageFilterView ivTextBackground, ImageView ivBadge, ShadowLayout shadowLayout, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivTextBackground = ivTextBackground;
        this.ivBadge = ivBadge;
        this.shadowLayout = shadowLayout;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public static ItemUserFavoritesCollectionBinding bindView(@NonNull View view) {
        // Delegates with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserFavoritesCollectionBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ItemUserFavoritesCollectionBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_user_favorites_collection);
    }

    @NonNull
    public static ItemUserFavoritesCollectionBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserFavoritesCollectionBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. Otherwise root only shapes the
        // layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserFavoritesCollectionBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserFavoritesCollectionBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_user_favorites_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUserFavoritesCollectionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return (ItemUserFavoritesCollectionBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_user_favorites_collection, null, false, component);
    }

}
