/*
 * Holds the four views of the item_live_helper_list layout, passed in through the constructor, and
 * offers static factories that inflate or bind that layout. The overloads without a component
 * argument supply DataBindingUtil's default component and defer to the deprecated overloads, which
 * call ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class LiveHelperItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivHelpBackground;
    @NonNull
    public final android.widget.ImageView ivPlatformIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHelp;
    @NonNull
    public final android.widget.TextView tvPlatformName;

    /**
     * Parameter names differ from the field names; each parameter is stored in the field at the
     * same position, so rlHelp becomes layoutHelp.
     */
    public LiveHelperItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHelpBg
        , android.widget.ImageView ivPlatfromIcon
        , androidx.constraintlayout.widget.ConstraintLayout rlHelp
        , android.widget.TextView tvPlatfromName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
this.ivHelpBackground = ivHelpBg;
this.ivPlatformIcon = ivPlatfromIcon;
this.layoutHelp = rlHelp;
this.tvPlatformName = tvPlatfromName;
    }
    @NonNull
    public static LiveHelperItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the item root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveHelperItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_live_helper_list, null, false, component);
    }
    @NonNull
    public static LiveHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for item_live_helper_list is this class or a
        // subclass; otherwise it throws ClassCastException.
        return (LiveHelperItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_live_helper_list, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated from the same layout instead of creating a new one.
     */
    public static LiveHelperItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveHelperItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveHelperItemBinding)bind(component, view, ResourceIds.LayoutIds.item_live_helper_list);
    }
}
