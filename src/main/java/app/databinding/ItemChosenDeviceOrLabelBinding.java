/*
 * Exposes the four views of the item_chosen_device_or_label layout as final fields and declares no
 * bindable variables. Each static factory passes this layout's id to the base class's bind or
 * inflateInternal, using DataBindingUtil's default component unless the caller supplies one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChosenDeviceOrLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final Layer layer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already resolved from the layout. _localFieldCount sizes the base class's
     * table of observable slots.
     */
    public ItemChosenDeviceOrLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, Layer layer, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.layer = layer;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public static ItemChosenDeviceOrLabelBinding bindView(@NonNull View view) {
        // Same as bindViewWithComponent, but uses the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChosenDeviceOrLabelBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under this layout id and casts the result to this type.
        return (ItemChosenDeviceOrLabelBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_chosen_device_or_label);
    }

    @NonNull
    public static ItemChosenDeviceOrLabelBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChosenDeviceOrLabelBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChosenDeviceOrLabelBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChosenDeviceOrLabelBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_chosen_device_or_label, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChosenDeviceOrLabelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemChosenDeviceOrLabelBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_chosen_device_or_label, null, false, component);
    }

}
