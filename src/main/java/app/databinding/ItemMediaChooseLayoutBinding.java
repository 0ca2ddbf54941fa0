/*
 * Declares the binding for the item_media_choose_layout row: a thumbnail and a sort-index text
 * view as final fields, plus seven bindable variables. These are two ObservableBooleans, an
 * ObservableInt, an Integer position, a MediaClip, an EditorStickerViewModel and a Boolean. The
 * getters read the stored fields, while the setters are abstract and left to a subclass. Static
 * factories bind an inflated view or inflate the layout under its id, defaulting to
 * DataBindingUtil's component.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import editor.timeline.MediaClip;
import app.media2.EditorStickerViewModel;

import com.dorratec.cama.widget.RoundImageView;

public abstract class ItemMediaChooseLayoutBinding extends ViewDataBinding {

    /**
     * mSelected, mCount and mChecked are observable holders whose values can change in place. The
     * Integer and Boolean variables can only be replaced as whole values.
     */
    @Bindable
    public ObservableBoolean mSelected;
    @Bindable
    public ObservableInt mCount;
    @Bindable
    public Integer mPosition;
    @Bindable
    public MediaClip mMedia;
    @Bindable
    public EditorStickerViewModel mChooseState;
    /**
     * A boxed Boolean can be null, which is distinct from false.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public ObservableBoolean mChecked;
    @NonNull
    public final RoundImageView ivThumbnail;
    @NonNull
    public final TextView sortIndex;

    /**
     * Stores the two resolved views. All seven variables start null.
     */
    public ItemMediaChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivThumbnail, TextView sortIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.sortIndex = sortIndex;
    }

    public static ItemMediaChooseLayoutBinding bindView(@NonNull View view) {
        // Delegates with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaChooseLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result.
        return (ItemMediaChooseLayoutBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_media_choose_layout);
    }

    @NonNull
    public static ItemMediaChooseLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaChooseLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. Otherwise root only shapes the
        // layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaChooseLayoutBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMediaChooseLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_media_choose_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMediaChooseLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root view itself, because the parent is null.
        return (ItemMediaChooseLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_media_choose_layout, null, false, component);
    }

    @Nullable
    public ObservableBoolean getSelected() {
        // Returns the stored holder, null until assigned.
        return mSelected;
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public MediaClip getMedia() {
        return mMedia;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public ObservableInt getCount() {
        return mCount;
    }

    @Nullable
    public ObservableBoolean getChecked() {
        return mChecked;
    }

    @Nullable
    public EditorStickerViewModel getChooseState() {
        return mChooseState;
    }

    /**
     * Every setter is abstract. Callers go through these methods rather than writing the m-fields.
     */
    public abstract void setSelected(@Nullable ObservableBoolean selected);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setMedia(@Nullable MediaClip media);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setCount(@Nullable ObservableInt count);

    public abstract void setChecked(@Nullable ObservableBoolean checked);

    public abstract void setChooseState(@Nullable EditorStickerViewModel chooseState);

}
