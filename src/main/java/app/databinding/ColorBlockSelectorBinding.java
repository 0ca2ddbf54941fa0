/*
 * Declares the binding type for the item_color_block_selector layout. It holds one view,
 * colorBlock, and two bindable variables, and leaves the setters to a concrete subclass. The
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class ColorBlockSelectorBinding extends ViewDataBinding {

    /**
     * getColorValue returns this field as it is; it is null until a value is stored.
     */
    @Bindable
    public Integer mColorValue;
    /**
     * getColorSelection returns this field as it is, with no unwrapping of the ObservableInt.
     */
    @Bindable
    public ObservableInt mColorSelection;
    @NonNull
    public final View colorBlock;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for the
     * subclass's registrations.
     */
    public ColorBlockSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBlock = colorBlock;
    }

    /**
     * Abstract; the concrete subclass decides how the value reaches colorBlock.
     */
    public abstract void setColorValue(@Nullable Integer colorValue);

    @Nullable
    public Integer getColorValue() {
        return mColorValue;
    }

    public abstract void setColorSelection(@Nullable ObservableInt colorSelection);

    @Nullable
    public ObservableInt getColorSelection() {
        return mColorSelection;
    }

    @Deprecated
    @NonNull
    public static ColorBlockSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the layout's binding to be a subclass of this type; any other binding
        // would throw ClassCastException here.
        return (ColorBlockSelectorBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_color_block_selector, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ColorBlockSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ColorBlockSelectorBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_color_block_selector, null, false, bindingComponent);
    }

    @NonNull
    public static ColorBlockSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorBlockSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ColorBlockSelectorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorBlockSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ColorBlockSelectorBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_color_block_selector);
    }

}
