/*
 * Data-binding class for a layout whose only view exposed to code is a FragmentContainerView. It
 * stores that view and passes the rest of its setup to ViewDataBinding. Its static inflate and
 * bind overloads all resolve to one layout resource id. The shorter overloads fill in the default
 * binding component, and the deprecated overloads take an explicit one.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {
  /**
   * Container view taken from the inflated layout; the constructor assigns it once and it is never
   * reassigned.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Hands component, root and local field count straight to ViewDataBinding; the only extra work
   * is keeping the container reference.
   */
  public FragmentContainerBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and goes through the overload that inflates with a null
    // root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and builds the
    // binding object for it.
    return ViewDataBinding.<FragmentContainerBindingBase>inflateInternal(inflater, com.dorratec.accountui.AccountResources.LayoutRes2.activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is not added to any parent.
    return ViewDataBinding.<FragmentContainerBindingBase>inflateInternal(inflater, com.dorratec.accountui.AccountResources.LayoutRes2.activity_account_cancellation, null, false, component);
  }

  public static FragmentContainerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast fails with ClassCastException if the binding
    // made for this layout id is not a FragmentContainerBindingBase.
    return (FragmentContainerBindingBase)bind(component, view, com.dorratec.accountui.AccountResources.LayoutRes2.activity_account_cancellation);
  }
}
