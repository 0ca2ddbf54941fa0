/*
 * Abstract binding for the me_get_code_view layout that exposes its code button and code edit
 * field as final fields. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with that same layout id, so the returned binding always matches this layout. The overloads
 * without a component argument pass in the default binding component and delegate.
 */
package app.countrybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class GetCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button codeButton;
    @NonNull
    public final EditText codeEdit;

    /**
     * Subclasses pass in the views they found in the inflated tree, and the fields are set only
     * here.
     */
    public GetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btGetCode, EditText etCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeButton = btGetCode;
        this.codeEdit = etCode;
    }

    @NonNull
    public static GetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GetCodeBinding>inflateInternal(inflater, R.layout.me_get_code_view, root, attachToRoot, component);
    }

    @NonNull
    public static GetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GetCodeBinding>inflateInternal(inflater, R.layout.me_get_code_view, null, false, component);
    }

    @NonNull
    public static GetCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GetCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (GetCodeBinding)bind(component, view, R.layout.me_get_code_view);
    }
}
