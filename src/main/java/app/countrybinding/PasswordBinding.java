/*
 * Abstract binding for me_pass_view that exposes a check box and a password edit field as final
 * fields. Every inflate and bind overload resolves to that same layout id, and the overloads
 * without a component argument pass in the default binding component before delegating.
 */
package app.countrybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class PasswordBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText passwordEdit;

    /**
     * The subclass supplies the views after mapping the inflated tree, and each is assigned once.
     */
    public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSee, EditText etPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbSee;
        this.passwordEdit = etPass;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.me_pass_view, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the layout is inflated without parent
        // layout parameters and is not attached.
        return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.me_pass_view, null, false, component);
    }

    @NonNull
    public static PasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (PasswordBinding)bind(component, view, R.layout.me_pass_view);
    }
}
