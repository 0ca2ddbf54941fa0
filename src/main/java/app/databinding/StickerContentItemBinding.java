/*
 * Holds the five views of item_sticker_content_layout, a rounded thumbnail and four status icons,
 * together with three bindable values: a list position, a StickerInfo and a StickerViewModel
 * stored as category. The factories either inflate the layout or bind an existing view of it, and
 * each non-deprecated one passes DataBindingUtil.getDefaultComponent(). The three setters are
 * abstract, so the concrete subclass decides how the values reach the views and in what
 * combination; the getters only return the public fields.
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
import androidx.databinding.ViewDataBinding;

import app.sticker.StickerInfo;
import app.sticker.StickerViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;

public abstract class StickerContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final ImageView primeIcon;
    @NonNull
    public final RoundImageView stickerThumbnail;
    @NonNull
    public final ImageView voiceIcon;
    /**
     * Boxed Integer, so the position can be null as well as a number; unboxing getPosition() into
     * an int while it is null throws NullPointerException.
     */
    @Bindable
    public Integer position;
    @Bindable
    public StickerInfo sticker;
    /**
     * Named category but typed as the view model, matching the setCategory parameter vm.
     */
    @Bindable
    public StickerViewModel category;

    /**
     * Only the views are assigned here; position, sticker and category stay null until they are
     * set.
     */
    public StickerContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite,
            ImageView ivNew, ImageView ivPrime, RoundImageView ivStickerThumbnail, ImageView ivVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = ivFavorite;
        this.newIcon = ivNew;
        this.primeIcon = ivPrime;
        this.stickerThumbnail = ivStickerThumbnail;
        this.voiceIcon = ivVoice;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setSticker(@Nullable StickerInfo sticker);

    public abstract void setCategory(@Nullable StickerViewModel vm);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public StickerInfo getSticker() {
        return sticker;
    }

    @Nullable
    public StickerViewModel getCategory() {
        return category;
    }

    @NonNull
    public static StickerContentItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StickerContentItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerContentItemBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_content_layout, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static StickerContentItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached root with no parent layout params, which the caller supplies when it
        // attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_content_layout, null, false, component);
    }

    public static StickerContentItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerContentItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id choosing this binding class inside
        // ViewDataBinding.bind.
        return (StickerContentItemBinding) ViewDataBinding.bind(component, view,
                R.layout.item_sticker_content_layout);
    }
}
