/*
 * Declares the binding contract for the quick-login layout me_account_login_quick_frag: twelve
 * view references, three bindable variables and static factories that inflate or bind that layout.
 * Subclasses implement the three abstract setters, while the getters return the m-prefixed fields
 * directly. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that do.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.accountui.account.LoginQuickFragment;

public abstract class LoginQuickFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LoginQuickFragment.LoginQuickClickHandler mViewModel;
    @Bindable
    public Boolean mDarkMode;
    @Bindable
    public account.login.LoginViewModel mModel;
    // views
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.CheckBox agreementCheck;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final com.dorratec.accountcoreui.widget.InputCodeView codeInput;
    @NonNull
    public final android.widget.ImageView darkIconOne;
    @NonNull
    public final android.widget.ImageView darkIconTwo;
    @NonNull
    public final com.dorratec.accountcoreui.widget.MeNameView nameView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final android.widget.TextView footerView;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is the number of
     * observable slots handed to ViewDataBinding.
     */
    public LoginQuickFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button loginButton
        , android.widget.CheckBox agreementCheck
        , android.widget.TextView backButton
        , com.dorratec.accountcoreui.widget.InputCodeView codeInput
        , android.widget.ImageView darkIconOne
        , android.widget.ImageView darkIconTwo
        , com.dorratec.accountcoreui.widget.MeNameView nameView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView actionView
        , android.widget.TextView hintView
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.agreementCheck = agreementCheck;
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.darkIconOne = darkIconOne;
        this.darkIconTwo = darkIconTwo;
        this.nameView = nameView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.hintView = hintView;
        this.footerView = footerView;
    }
    /**
     * Setter and getter names differ: setDarkModeValue pairs with getDarkMode, and setModelValue
     * pairs with getModel.
     */
    public abstract void setViewModel(@Nullable LoginQuickFragment.LoginQuickClickHandler ViewModel);
    @Nullable
    public LoginQuickFragment.LoginQuickClickHandler getViewModel() {
        return mViewModel;
    }
    public abstract void setDarkModeValue(@Nullable Boolean DarkModeValue);
    @Nullable
    public Boolean getDarkMode() {
        return mDarkMode;
    }
    public abstract void setModelValue(@Nullable account.login.LoginViewModel ModelValue);
    @Nullable
    public account.login.LoginViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static LoginQuickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginQuickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under the given parent and returns its binding,
        // cast to this type.
        return (LoginQuickFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_quick_frag, root, attachToRoot, component);
    }
    @NonNull
    public static LoginQuickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginQuickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and does not attach, so the caller must add the returned root view
        // itself.
        return (LoginQuickFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_quick_frag, null, false, component);
    }

    public static LoginQuickFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginQuickFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (LoginQuickFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.me_account_login_quick_frag);
    }


}
