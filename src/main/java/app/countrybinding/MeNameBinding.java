/*
 * Abstract binding for me_name_view that exposes a name edit field, a delete icon and a code
 * label, plus a bindable click-handler variable. All inflate and bind overloads use that one
 * layout id, and the shorter ones pass in the default component. Setting the handler is abstract
 * so the concrete class can mark it dirty and schedule a rebind, while the getter just returns the
 * stored field.
 */
package app.countrybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.widget.MeNameView;

public abstract class MeNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView codeText;
    /**
     * Holds the last handler given to setListener; if it is null, the delete icon and code label
     * have no click listeners after the next rebind.
     */
    @Bindable
    public MeNameView.ClickHandler listener;

    public MeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView ivDelete, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = etName;
        this.deleteIcon = ivDelete;
        this.codeText = tvCode;
    }

    @NonNull
    public static MeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeNameBinding>inflateInternal(inflater, R.layout.me_name_view, root, attachToRoot, component);
    }

    @NonNull
    public static MeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeNameBinding>inflateInternal(inflater, R.layout.me_name_view, null, false, component);
    }

    @NonNull
    public static MeNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeNameBinding)bind(component, view, R.layout.me_name_view);
    }

    /**
     * Implementations store the handler, set a dirty bit and request a rebind, so the listeners on
     * the views change only when bindings next execute.
     */
    public abstract void setListener(@Nullable MeNameView.ClickHandler listener);

    @Nullable
    public MeNameView.ClickHandler getListener() {
        return listener;
    }
}
