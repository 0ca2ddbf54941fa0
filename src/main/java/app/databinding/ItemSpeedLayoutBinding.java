/*
 * Declares the binding for the item_speed_layout row, which exposes no views as fields and carries
 * only three bindable variables: an Integer index, a SpeedItem and a SpeedViewModel. The getters
 * return the fields as they stand, while the setters are abstract. Static factories bind an
 * inflated view or inflate the layout under its id, using DataBindingUtil's default component
 * unless one is given.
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

import speed.vm.SpeedItem;
import speed.vm.SpeedViewModel;

public abstract class ItemSpeedLayoutBinding extends ViewDataBinding {

    /**
     * These variables are null until assigned.
     */
    @Bindable
    public Integer mIndex;
    @Bindable
    public SpeedItem mSpeedSetting;
    @Bindable
    public SpeedViewModel mSpeedUnit;

    /**
     * Forwards only the base-class arguments, since no child views are captured.
     */
    public ItemSpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSpeedLayoutBinding bindView(@NonNull View view) {
        // Delegates with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpeedLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ItemSpeedLayoutBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_speed_layout);
    }

    @NonNull
    public static ItemSpeedLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpeedLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // supplies layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpeedLayoutBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpeedLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_speed_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSpeedLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the root view.
        return (ItemSpeedLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_speed_layout, null, false, component);
    }

    /**
     * Returns the stored index, which may be null.
     */
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public SpeedItem getSpeedSetting() {
        return mSpeedSetting;
    }

    @Nullable
    public SpeedViewModel getSpeedUnit() {
        return mSpeedUnit;
    }

    /**
     * The setters are abstract and left to a subclass.
     */
    public abstract void setIndex(@Nullable Integer index);

    public abstract void setSpeedSetting(@Nullable SpeedItem speedSetting);

    public abstract void setSpeedUnit(@Nullable SpeedViewModel speedUnit);

}
