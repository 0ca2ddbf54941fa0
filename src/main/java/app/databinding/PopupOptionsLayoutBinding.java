/*
 * Exposes the five views of popup_window_options_layout as final fields: a constraint container, a
 * direction icon, two option icons and a divider. It has no bindable variables, so it only hands
 * out views, and all behaviour comes from the static factories. The inflate methods build the view
 * tree from the layout, with or without a parent, and bindView wraps a tree that already exists.
 * Each of them uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class PopupOptionsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final ImageView directionDownIcon;
    @NonNull
    public final ImageView firstOptionIcon;
    @NonNull
    public final ImageView secondOptionIcon;
    @NonNull
    public final View divider;

    /**
     * Arguments are assigned by position; swapping two ImageView arguments would still compile but
     * would point a field at the wrong icon.
     */
    public PopupOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOptions, ImageView ivDirectionDown, ImageView ivFirstOption, ImageView ivSecondOption,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsLayout = clOptions;
        this.directionDownIcon = ivDirectionDown;
        this.firstOptionIcon = ivFirstOption;
        this.secondOptionIcon = ivSecondOption;
        this.divider = viewDivider;
    }

    @NonNull
    public static PopupOptionsLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOptionsLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout params.
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupOptionsLayoutBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_window_options_layout, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static PopupOptionsLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_window_options_layout, null, false, component);
    }

    public static PopupOptionsLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupOptionsLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from popup_window_options_layout, because
        // that layout id selects which binding class ViewDataBinding produces.
        return (PopupOptionsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.popup_window_options_layout);
    }
}
