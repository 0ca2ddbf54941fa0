/*
 * Declares the abstract data-binding type for the login layout. It holds the layout's views as
 * final fields, plus three bindable variables: dark mode, a LoginFragment.LoginActions handler and
 * a LoginViewModel, whose setters a concrete subclass provides. The static bind and inflate
 * methods pass the layout resource to ViewDataBinding, which creates the concrete binding, and
 * cast the result. The overloads without a component use DataBindingUtil's default component.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.login.LoginViewModel;
import com.dorratec.accountcoreui.widget.MeNameView;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.accountui.account.LoginFragment;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final CheckBox rememberCheckBox;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final MeNameView accountNameView;
    @NonNull
    public final MePassView passwordView;

    @NonNull
    public final TextView loginHintText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView forgetText;

    @NonNull
    public final TextView agreementText;

    /**
     * These three fields are read by the getters below. Only subclass setters write them, and they
     * are returned exactly as stored, including null.
     */
    @Bindable
    public Boolean darkMode;

    @Bindable
    public LoginFragment.LoginActions handler;

    @Bindable
    public LoginViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * Each view argument is kept as the matching final field.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreeCheckBox, CheckBox rememberCheckBox,
            ImageView clearIcon, ImageView eyeIcon,
            MeNameView accountNameView, MePassView passwordView,
            TextView loginHintText,TextView registerText,TextView forgetText,TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.accountNameView = accountNameView;
        this.passwordView = passwordView;
        this.loginHintText = loginHintText;
        this.registerText = registerText;
        this.forgetText = forgetText;
        this.agreementText = agreementText;
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated from the login layout, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentBinding) ViewDataBinding.bind(component, view,
                com.dorratec.cama.R.layout.me_account_login_frag);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false
        // uses root only to resolve layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.dorratec.cama.R.layout.me_account_login_frag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root layout
        // parameters are not resolved against any parent.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.dorratec.cama.R.layout.me_account_login_frag, null, false, component);
    }

    /**
     * The setters are abstract so that the concrete binding decides which views each variable
     * refreshes.
     */
    public abstract void setDarkMode(@Nullable Boolean darkMode);

    public abstract void setHandler(@Nullable LoginFragment.LoginActions handler);

    public abstract void setViewModel(@Nullable LoginViewModel vm);

    @Nullable
    public LoginFragment.LoginActions getHandler() {
        return handler;
    }

    @Nullable
    public Boolean getDarkMode() {
        return darkMode;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

}
