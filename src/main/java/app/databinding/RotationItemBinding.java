/*
 * Exposes the single viewLine view of the rotation item layout, with helpers that inflate
 * R.layout.item_rotation or bind a view built from it. Overloads without a component use the
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class RotationItemBinding extends ViewDataBinding {
    @NonNull
    public final View viewLine;

    /**
     * Only keeps the view a concrete subclass mapped. _localFieldCount sizes the observed-field
     * table in ViewDataBinding.
     */
    public RotationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLine = viewLine;
    }

    @NonNull
    public static RotationItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RotationItemBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RotationItemBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RotationItemBinding>inflateInternal(inflater, R.layout.item_rotation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RotationItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RotationItemBinding>inflateInternal(inflater, R.layout.item_rotation, null, false, component);
    }

    public static RotationItemBinding bindView(@NonNull View view) {
        // Wraps an existing view of item_rotation rather than inflating one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RotationItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((RotationItemBinding) bind(component, view, R.layout.item_rotation));
    }
}
