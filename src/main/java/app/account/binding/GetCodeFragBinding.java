/*
 * Declares the abstract binding for the me_account_get_code_frag layout. It holds ten view
 * references fixed at construction and three bindable variables: a GetCodeFragment.ClickHandler, a
 * LoginViewModel and a privacy flag. The getters return the stored fields directly, but the
 * setters are abstract, so storing values and refreshing views is left to the concrete binding.
 * The static inflate and bind methods obtain that concrete binding through ViewDataBinding for
 * this layout id.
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

import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.accountcoreui.widget.MeNameView;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.account.getcode.GetCodeFragment;

import account.login.LoginViewModel;

public abstract class GetCodeFragBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxAgree;
    @NonNull
    public final CheckBox checkBoxRemember;
    @NonNull
    public final CheckBox checkLogAgree;
    @NonNull
    public final ImageView imageClear;
    @NonNull
    public final ImageView imageEye;
    @Bindable
    public GetCodeFragment.ClickHandler mCodeState;
    @Bindable
    public LoginViewModel mErrorState;
    @Bindable
    public Boolean mPrivacyEnabled;
    @NonNull
    public final MeNameView nameView;
    @NonNull
    public final MeGetCodeView pwdView;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final TextView txtRemember;
    @NonNull
    public final TextView txtSms;

    /**
     * Stores each view once; the concrete binding must pass the views in exactly this parameter
     * order.
     */
    public GetCodeFragBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBoxAgree, CheckBox checkBoxRemember, CheckBox checkLogAgree, ImageView imageClear, ImageView imageEye, MeNameView nameView, MeGetCodeView pwdView, TextView txtInfo, TextView txtRemember, TextView txtSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxAgree = checkBoxAgree;
        this.checkBoxRemember = checkBoxRemember;
        this.checkLogAgree = checkLogAgree;
        this.imageClear = imageClear;
        this.imageEye = imageEye;
        this.nameView = nameView;
        this.pwdView = pwdView;
        this.txtInfo = txtInfo;
        this.txtRemember = txtRemember;
        this.txtSms = txtSms;
    }

    /**
     * Returns whatever value is currently stored, or null if none has been stored.
     */
    @Nullable
    public Boolean getPrivacyEnabled() {
        return this.mPrivacyEnabled;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and which views refresh.
     */
    public abstract void setPrivacyEnabled(@Nullable Boolean bool);

    @Nullable
    public LoginViewModel getErrorState() {
        return this.mErrorState;
    }

    public abstract void setErrorState(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public GetCodeFragment.ClickHandler getCodeState() {
        return this.mCodeState;
    }

    public abstract void setCodeState(@Nullable GetCodeFragment.ClickHandler clickHandler);

    @NonNull
    public static GetCodeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form then inflates
        // me_account_get_code_frag and casts the mapper's result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetCodeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GetCodeFragBinding) ViewDataBinding.inflateInternal(inflater, AccountResources.LayoutRes2.me_account_get_code_frag, root, attachToRoot, component);
    }

    @NonNull
    public static GetCodeFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetCodeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (GetCodeFragBinding) ViewDataBinding.inflateInternal(inflater, AccountResources.LayoutRes2.me_account_get_code_frag, null, false, component);
    }

    public static GetCodeFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GetCodeFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast only holds if the view comes from this
        // layout.
        return (GetCodeFragBinding) ViewDataBinding.bind(component, view, AccountResources.LayoutRes2.me_account_get_code_frag);
    }
}
