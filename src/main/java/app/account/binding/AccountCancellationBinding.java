/*
 * Declares the abstract data-binding class for the fragment_account_cancellation layout, whose
 * only view reference is the JSWebView held in web. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The concrete object therefore comes from the data-binding mapper that is
 * registered for this layout.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.AccountResources;
import com.dorratec.component.widget.JSWebView;

public abstract class AccountCancellationBinding extends ViewDataBinding {
    @NonNull
    public final JSWebView web;

    /**
     * Passes the binding component, root view and observable slot count to ViewDataBinding; web is
     * assigned once here and is final afterwards.
     */
    public AccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, JSWebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    @NonNull
    public static AccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil's default component, so callers
        // that have no custom DataBindingComponent use the global one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountCancellationBinding) ViewDataBinding.inflateInternal(inflater, AccountResources.LayoutRes2.fragment_account_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static AccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no container layout params are
        // applied and the caller attaches the root itself.
        return (AccountCancellationBinding) ViewDataBinding.inflateInternal(inflater, AccountResources.LayoutRes2.fragment_account_cancellation, null, false, component);
    }

    public static AccountCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast only holds if the view comes from the
        // fragment_account_cancellation layout.
        return (AccountCancellationBinding) ViewDataBinding.bind(component, view, AccountResources.LayoutRes2.fragment_account_cancellation);
    }
}
