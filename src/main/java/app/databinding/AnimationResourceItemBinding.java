/*
 * Holds the four views of the animation resource list item and five bindable variables that a
 * concrete subclass turns into view updates. A caller gets an instance from inflate or bind, both
 * of which resolve ResourceIds.LayoutIds.item_animation_resource_layout through ViewDataBinding.
 * It then passes values to the abstract setters, and the getters read back the public fields those
 * setters store. Every overload that takes no component fills in DataBindingUtil's default
 * component and forwards to a sibling overload.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import app.image.ImageBindings;
import app.resource3.ResourceItem;

public abstract class AnimationResourceItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView animationImage;
    @NonNull
    public final ImageView primeIcon;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final RingProgressBar downloadProgressBar;
    @Bindable
    public ImageBindings.SuccessCallback presenter;
    @Bindable
    public ObservableList<ResourceItem> items;
    @Bindable
    public Integer progressValue;
    @Bindable
    public ResourceViewModel itemState;
    @Bindable
    public ResourceItem item;

    /**
     * Takes views already located for this layout and stores each one once in a final field. The
     * names change on the way: ivAnimation becomes animationImage, ivPrime primeIcon,
     * viewBackground backgroundView and viewDownload downloadProgressBar. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public AnimationResourceItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundImageView ivAnimation, ImageView ivPrime, View viewBackground,
            RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationImage = ivAnimation;
        this.primeIcon = ivPrime;
        this.backgroundView = viewBackground;
        this.downloadProgressBar = viewDownload;
    }

    /**
     * Implemented by the subclass; the base class only keeps the field that getPresenter returns.
     */
    public abstract void setPresenter(@Nullable ImageBindings.SuccessCallback presenter);

    public abstract void setItems(@Nullable ObservableList<ResourceItem> items);

    public abstract void setProgressValue(@Nullable Integer progressValue);

    public abstract void setItemState(@Nullable ResourceViewModel itemState);

    public abstract void setItem(@Nullable ResourceItem item);

    /**
     * Reads the field directly, so it returns null until a setter or a direct assignment fills it.
     */
    @Nullable
    public ImageBindings.SuccessCallback getPresenter() {
        return presenter;
    }

    @Nullable
    public ObservableList<ResourceItem> getItems() {
        return items;
    }

    @Nullable
    public Integer getProgressValue() {
        return progressValue;
    }

    @Nullable
    public ResourceViewModel getItemState() {
        return itemState;
    }

    @Nullable
    public ResourceItem getItem() {
        return item;
    }

    /**
     * Goes through the two-argument overload below, so the root is created with no parent.
     */
    @NonNull
    public static AnimationResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimationResourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; with false and a non-null parent,
     * parent still supplies the root's layout parameters.
     */
    @Deprecated
    @NonNull
    public static AnimationResourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AnimationResourceItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_animation_resource_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AnimationResourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AnimationResourceItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_animation_resource_layout, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating one. The cast throws
     * ClassCastException if ViewDataBinding.bind returns a binding of another class.
     */
    public static AnimationResourceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimationResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AnimationResourceItemBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_animation_resource_layout);
    }
}
