/*
 * Declares the views and bindable variables of the favorite-effect item layout, plus static ways
 * to obtain a binding for it. The constructor only stores the six views a concrete subclass maps
 * from the layout. The four abstract setters are implemented by that subclass, which writes the
 * m-fields that the getters here return. Every inflate path ends in inflateInternal with
 * R.layout.item_effect_favorite_layout. Both bind paths pass that same layout id to bind, so each
 * route yields a binding typed as this class.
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

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class EffectFavoriteItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivPrime;
    @NonNull
    public final RoundImageView ivStickerThumbnail;
    @NonNull
    public final TextView tvEffectName;
    @NonNull
    public final View viewBorder;
    @NonNull
    public final RingProgressBar viewDownload;
    /**
     * These are the variables the layout reads. They start null and change only through the
     * subclass setters, so each getter can return null until its setter has run.
     */
    @Bindable
    public ObservableList<ResourceItem> mEffectList;
    @Bindable
    public Integer mPosition;
    @Bindable
    public ResourceItem mEffectItem;
    @Bindable
    public ResourceViewModel mEffectClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The views arrive already looked up and are kept as final fields.
     */
    public EffectFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite,
            ImageView ivPrime, RoundImageView ivStickerThumbnail, TextView tvEffectName, View viewBorder,
            RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivPrime = ivPrime;
        this.ivStickerThumbnail = ivStickerThumbnail;
        this.tvEffectName = tvEffectName;
        this.viewBorder = viewBorder;
        this.viewDownload = viewDownload;
    }

    public abstract void setEffectList(@Nullable ObservableList<ResourceItem> EffectList);

    @Nullable
    public ObservableList<ResourceItem> getEffectList() {
        return mEffectList;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setEffectItem(@Nullable ResourceItem EffectItem);

    @Nullable
    public ResourceItem getEffectItem() {
        return mEffectItem;
    }

    public abstract void setEffectClickListener(@Nullable ResourceViewModel EffectClickListener);

    @Nullable
    public ResourceViewModel getEffectClickListener() {
        return mEffectClickListener;
    }

    @NonNull
    public static EffectFavoriteItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectFavoriteItemBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectFavoriteItemBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EffectFavoriteItemBinding>inflateInternal(inflater, R.layout.item_effect_favorite_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EffectFavoriteItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EffectFavoriteItemBinding>inflateInternal(inflater, R.layout.item_effect_favorite_layout, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component,
     * instead of inflating a new one.
     */
    public static EffectFavoriteItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectFavoriteItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The result of bind is cast to this class, so the view passed in should come from
        // item_effect_favorite_layout.
        return ((EffectFavoriteItemBinding) bind(component, view, R.layout.item_effect_favorite_layout));
    }
}
