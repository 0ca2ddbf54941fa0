/*
 * Declares the binding type for the item_sticker_animation_layout layout. It holds four views,
 * namely the animated thumbnail, the prime icon, a background view and a download ring, plus five
 * bindable variables such as the sticker, its state, the sticker list, a selected index and a
 * success callback. Setters are abstract and implemented by a concrete subclass, while the getters
 * return the public fields as they stand. The inflate and bind helpers all pass that layout id to
 * ViewDataBinding, and the short overloads supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class IxsaTiaBinding extends ViewDataBinding {

    /**
     * getSticker returns this field directly; it is null until a sticker is stored.
     */
    @Bindable
    public ResourceItem mSticker;
    @Bindable
    public ResourceViewModel mStickerState;
    /**
     * The list object itself is kept, with no copy.
     */
    @Bindable
    public ObservableList<ResourceItem> mStickerList;
    /**
     * This holds the callback passed to setIxsaTia, kept as given.
     */
    @Bindable
    public ImageBindings.SuccessCallback mIxsaTia;
    /**
     * A boxed index, so null is possible when nothing has been stored.
     */
    @Bindable
    public Integer mSelectedIndex;
    @NonNull
    public final RoundImageView animationView;
    @NonNull
    public final ImageView primeIcon;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final RingProgressBar downloadRing;

    /**
     * The views arrive by position and are renamed here: roundImageView becomes animationView,
     * ivPrime primeIcon and view backgroundView. Subclasses must pass the views in exactly this
     * order.
     */
    public IxsaTiaBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView roundImageView, ImageView ivPrime, View view, RingProgressBar ringProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = roundImageView;
        this.primeIcon = ivPrime;
        this.backgroundView = view;
        this.downloadRing = ringProgressBar;
    }

    /**
     * Abstract, as are the other setters below; each getter beside them only returns its field.
     */
    public abstract void setStickerList(@Nullable ObservableList<ResourceItem> stickerList);

    @Nullable
    public ObservableList<ResourceItem> getStickerList() {
        return mStickerList;
    }

    /**
     * Takes an ImageBindings.SuccessCallback, and getIxsaTia returns it.
     */
    public abstract void setIxsaTia(@Nullable ImageBindings.SuccessCallback ixsaTia);

    @Nullable
    public ImageBindings.SuccessCallback getIxsaTia() {
        return mIxsaTia;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setSticker(@Nullable ResourceItem sticker);

    @Nullable
    public ResourceItem getSticker() {
        return mSticker;
    }

    public abstract void setStickerState(@Nullable ResourceViewModel stickerState);

    @Nullable
    public ResourceViewModel getStickerState() {
        return mStickerState;
    }

    @Deprecated
    @NonNull
    public static IxsaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the layout's binding to be a subclass of this type, or
        // ClassCastException is thrown.
        return (IxsaTiaBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_sticker_animation_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IxsaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the root detached.
        return (IxsaTiaBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_sticker_animation_layout, null, false, bindingComponent);
    }

    @NonNull
    public static IxsaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IxsaTiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IxsaTiaBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IxsaTiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the given view with the given component.
        return (IxsaTiaBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_sticker_animation_layout);
    }

}
