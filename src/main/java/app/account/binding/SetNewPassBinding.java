/*
 * Holds references to seven views of the set_private_set_new_pass_frag layout, two of them
 * MePassView, plus three bindable variables for a click handler, a password-visibility flag and a
 * view model. The static inflate and bind methods pass that layout id to ViewDataBinding and cast
 * the result. The concrete subclass for the layout therefore does the actual binding. Variables
 * are written through the abstract setters implemented there and read back through the getters.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.cama.R;
import com.dorratec.accountui.set.privacy.SetNewPassFragment;
import account.login.AccountBindViewModel;

public abstract class SetNewPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MePassView confirmPassView;

  @NonNull
  public final MePassView passwordView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Each variable field holds whatever its setter last stored, or null before the first call; the
   * getters return that reference directly.
   */
  @Bindable
  public SetNewPassFragment.SetNewPassClickHandler mPresenter;

  @Bindable
  public Boolean mPasswordVisible;

  @Bindable
  public AccountBindViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding; each view argument is
   * stored as given in the final field of the same name.
   */
  public SetNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, MePassView confirmPassView, MePassView passwordView, TextView hintText,
      TextView submitText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.confirmPassView = confirmPassView;
    this.passwordView = passwordView;
    this.hintText = hintText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setPresenter(@Nullable SetNewPassFragment.SetNewPassClickHandler presenter);

  public abstract void setPasswordVisible(@Nullable Boolean passwordVisible);

  public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

  @Nullable
  public SetNewPassFragment.SetNewPassClickHandler getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getPasswordVisible() {
    return mPasswordVisible;
  }

  @Nullable
  public AccountBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNewPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a SetNewPassBinding;
    // otherwise a ClassCastException is thrown.
    return (SetNewPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_set_new_pass_frag, root, attachToRoot, component);
  }

  @NonNull
  public static SetNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (SetNewPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_set_new_pass_frag, null, false, component);
  }

  public static SetNewPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNewPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return (SetNewPassBinding) ViewDataBinding.bind(component, view, R.layout.set_private_set_new_pass_frag);
  }
}
