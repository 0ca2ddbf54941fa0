/*
 * Holds the seven child views of the item_effect_layout layout along with six bindable variables,
 * whose abstract setters a concrete subclass implements. Callers get an instance from the static
 * bind or inflate factories and then push data through those setters. Each getter simply returns
 * its @Bindable field, which starts out null, or false for mChecked. The factories without a
 * component argument delegate to the variants that take one, passing DataBindingUtil's default
 * component.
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

import app.image.ImageBindings;
import app.resource3.ResourceItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class EffectItemBinding extends ViewDataBinding {

    @Bindable
    public ObservableList<ResourceItem> mStickerList;
    @Bindable
    public ImageBindings.SuccessCallback mEffect;
    @Bindable
    public Integer mPosition;
    @Bindable
    public ResourceItem mSticker;
    @Bindable
    public ResourceViewModel mDownloadState;
    /**
     * A primitive, so unlike the other bindable variables it reads false rather than null before
     * anything assigns it.
     */
    @Bindable
    public boolean mChecked;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final ImageView primeIcon;
    @NonNull
    public final RoundImageView stickerThumbnail;
    @NonNull
    public final TextView effectName;
    @NonNull
    public final View border;
    @NonNull
    public final RingProgressBar downloadProgress;

    public abstract void setStickerList(@Nullable ObservableList<ResourceItem> stickerList);

    public abstract void setEffect(@Nullable ImageBindings.SuccessCallback effect);

    /**
     * Returns mStickerList as it currently stands, which is null until something assigns it.
     */
    @Nullable
    public ObservableList<ResourceItem> getStickerList() {
        return mStickerList;
    }

    public abstract void setPosition(@Nullable Integer position);

    /**
     * Receives the already located child views in a fixed order and keeps each one in a final
     * field. _localFieldCount goes on to ViewDataBinding, which sizes its table of
     * observable-field registrations with it.
     */
    public EffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite, ImageView ivNew, ImageView ivPrime, RoundImageView ivStickerThumbnail, TextView tvEffectName, View viewBorder, RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = ivFavorite;
        this.newIcon = ivNew;
        this.primeIcon = ivPrime;
        this.stickerThumbnail = ivStickerThumbnail;
        this.effectName = tvEffectName;
        this.border = viewBorder;
        this.downloadProgress = viewDownload;
    }

    @Nullable
    public ImageBindings.SuccessCallback getEffect() {
        return mEffect;
    }

    public abstract void setSticker(@Nullable ResourceItem sticker);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setDownloadState(@Nullable ResourceViewModel downloadState);

    /**
     * Wraps an existing view hierarchy rather than creating one; the cast in bindWithComponent
     * assumes the view was inflated from item_effect_layout.
     */
    public static EffectItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindVar) {
        return (EffectItemBinding) bind(bindVar, view, ResourceIds.LayoutIds.item_effect_layout);
    }

    @Nullable
    public ResourceItem getSticker() {
        return mSticker;
    }

    public abstract void setChecked(boolean checked);

    @Nullable
    public ResourceViewModel getDownloadState() {
        return mDownloadState;
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Produces a detached hierarchy, because inflateWithComponent passes a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static EffectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * the layout parameters.
     */
    @NonNull
    public static EffectItemBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectItemBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindVar) {
        return ViewDataBinding.<EffectItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_effect_layout, root, attachToRoot, bindVar);
    }

    @Deprecated
    @NonNull
    public static EffectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindVar) {
        return ViewDataBinding.<EffectItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_effect_layout, null, false, bindVar);
    }
}
