/*
 * Exposes six views of the dialog_reset_device layout as final fields and carries one bindable
 * handler, mResetCallback, for the layout's expressions. Static factories inflate the layout or
 * bind an existing view, and they use the default binding component when none is given. A handler
 * is written through the abstract setResetCallback, which the concrete subclass implements.
 * getResetCallback only returns the field, so a value assigned straight to the public field is
 * visible to the getter but skips whatever the setter does.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.device.connect.help.DeviceHelpResetDialog;

public abstract class DialogResetDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout resetLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView connectDescription;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * This is null until a handler is supplied, and getResetCallback returns null in that state,
     * so callers must check before invoking it.
     */
    @Bindable
    public DeviceHelpResetDialog.ResetDialogHandler mResetCallback;

    public DialogResetDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirm, ConstraintLayout ctlReset, ImageView ivImage,
        TextView tvConnectDescription, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirm;
        this.resetLayout = ctlReset;
        this.image = ivImage;
        this.connectDescription = tvConnectDescription;
        this.content = tvContent;
        this.title = tvTitle;
    }

    public static DialogResetDeviceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetDeviceBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogResetDeviceBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reset_device);
    }

    @NonNull
    public static DialogResetDeviceBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogResetDeviceBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true and viewGroup is non-null, the inflated root is added to
        // viewGroup. With attachToRoot false, viewGroup only supplies layout parameters, and a
        // null viewGroup is ignored.
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogResetDeviceBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogResetDeviceBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reset_device, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogResetDeviceBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // This matches the three-argument form with a null parent and attachToRoot false: the
        // returned root is detached, and its XML layout parameters are not resolved against any
        // container.
        return (DialogResetDeviceBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_reset_device, null, false, bindingComponent);
    }

    public abstract void setResetCallback(@Nullable DeviceHelpResetDialog.ResetDialogHandler resetCallback);

    @Nullable
    public DeviceHelpResetDialog.ResetDialogHandler getResetCallback() {
        return mResetCallback;
    }
}
