/*
 * Declares the typed view holder for the set_private_bind_frag layout. Static inflate methods
 * create a new view tree and bind methods attach to an existing one, both through the data binding
 * runtime. The constructor keeps direct references to five views. The click handler and dark-mode
 * flag are bindable variables whose setters a concrete subclass must supply, so callers inflate or
 * bind first and then set both variables.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.accountui.set.privacy.PrivateBindFragment;

public abstract class PrivateBindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout contentFrame;

    @Bindable
    public PrivateBindFragment.PrivateBindClickHandler listener;

    @Bindable
    public Boolean darkMode;

    public PrivateBindBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView backIcon,
                                 TextView titleText,
                                 TextView actionText,
                                 TextView subtitleText,
                                 FrameLayout contentFrame
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks, so
        // it can size its per-field listener storage.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static PrivateBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container; uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateBindBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivateBindBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent,
                                             @Nullable Object component) {
        // The layout id ties this method to set_private_bind_frag; the cast holds only while that
        // layout's binding is this type or a subclass.
        return (PrivateBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_bind_frag, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static PrivateBindBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return (PrivateBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_bind_frag, null, false, component);
    }

    public static PrivateBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivateBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout instead of inflating a new one.
        return (PrivateBindBinding)bind(component, view, R.layout.set_private_bind_frag);
    }

    /**
     * Implemented by the concrete binding; getListener below only reads back the stored field.
     */
    public abstract void setListener(@Nullable PrivateBindFragment.PrivateBindClickHandler listener);

    @Nullable
    public PrivateBindFragment.PrivateBindClickHandler getListener() {
        return listener;
    }

    /**
     * Null is accepted here; how null is treated is left to the implementing binding.
     */
    public abstract void setDarkMode(@Nullable Boolean darkMode);

    @Nullable
    public Boolean getDarkMode() {
        return darkMode;
    }
}
