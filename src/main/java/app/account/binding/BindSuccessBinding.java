/*
 * Abstract binding class for the bind-success layout. It holds the three views found in that
 * layout and three bindable variables: a view model, a click handler and a dark-mode flag. A
 * concrete subclass must supply the setters, while the getters here simply return the stored
 * fields. Every static inflate and bind factory ends in ViewDataBinding with the same layout
 * resource, and uses the default binding component when none is passed.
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

import account.login.AccountBindViewModel;
import com.dorratec.accountui.set.privacy.BindSuccessFragment;

public abstract class BindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public AccountBindViewModel viewModel;

  @Bindable
  public BindSuccessFragment.BindSuccessClickHandler listener;

  @Bindable
  public Boolean darkMode;

  /**
   * The view references are assigned once here and are final, so they stay fixed for the life of
   * the binding, while the bindable variables below can change.
   */
  public BindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.container = container;
  }

  /**
   * Each setter is abstract because the subclass must record the change and schedule a rebind;
   * assigning the public field directly skips that, and the views would not update.
   */
  public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

  public abstract void setListener(@Nullable BindSuccessFragment.BindSuccessClickHandler listener);

  @Nullable
  public BindSuccessFragment.BindSuccessClickHandler getListener() {
    return listener;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return darkMode;
  }

  @Nullable
  public AccountBindViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only while this layout resource is bound to this binding type; otherwise it
    // fails with a ClassCastException.
    return (BindSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.set_private_bind_success_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BindSuccessBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BindSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.set_private_bind_success_frag, root, attachToRoot, component);
  }

  public static BindSuccessBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSuccessBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from this layout, instead of inflating a new one.
    return (BindSuccessBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.set_private_bind_success_frag);
  }
}
