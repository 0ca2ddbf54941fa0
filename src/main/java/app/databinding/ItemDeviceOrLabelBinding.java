/*
 * Holds typed references to the five views of the item_device_or_label layout and offers static
 * ways to create a binding for it. The inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, and bindView wraps an already inflated view through bind. Each
 * non-deprecated method forwards to its deprecated twin with DataBindingUtil.getDefaultComponent()
 * as the component. The class is abstract, so each factory returns an instance of a subclass built
 * by the data binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDeviceOrLabelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckedTextView checkBox;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView mboundView2;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Each view is stored under a field whose name differs from its parameter: cbChecked goes to
     * checkBox, tvContent to mboundView2, tvCreate to tvTime and vgItem to root. _localFieldCount
     * is handed to the base class unchanged.
     */
    public ItemDeviceOrLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView cbChecked
        , android.widget.ImageView icon
        , android.widget.TextView tvContent
        , android.widget.TextView tvCreate
        , androidx.constraintlayout.widget.ConstraintLayout vgItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbChecked;
        this.icon = icon;
        this.mboundView2 = tvContent;
        this.tvTime = tvCreate;
        this.root = vgItem;
    }

    @NonNull
    public static ItemDeviceOrLabelBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateViewWithComponent(inflater,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeviceOrLabelBinding inflateViewWithComponent(@NonNull android.view.LayoutInflater inflater,
        @Nullable  Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy itself.
        return (ItemDeviceOrLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            com.dorratec.cama.R.layout.item_device_or_label, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDeviceOrLabelBinding inflateViewWithRoot(@NonNull android.view.LayoutInflater inflater,
        @Nullable  android.view.ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeviceOrLabelBinding inflateViewWithRootAndComponent(@NonNull android.view.LayoutInflater inflater,
        @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root
        // during this call.
        return androidx.databinding.ViewDataBinding.<ItemDeviceOrLabelBinding>inflateInternal(inflater, com.dorratec.cama.R.layout.item_device_or_label, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceOrLabelBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceOrLabelBinding bindViewWithComponent(@NonNull View view,
        @Nullable  Object bindingComponent) {
        // The cast relies on view having been inflated from item_device_or_label, since bind looks
        // up the binding by that layout id.
        return (ItemDeviceOrLabelBinding)bind(bindingComponent, view, com.dorratec.cama.R.layout.item_device_or_label);
    }
}
