/*
 * Data-binding base class for a layout with a back image, a name view, a get-code view, two text
 * views and a divider, all stored as final fields. It also declares @Bindable variables: a click
 * handler, name and code visibility flags, a view model, a dark-mode flag, a button-enabled flag
 * and a second handler. Each variable has an abstract setter, so storing the value and refreshing
 * the views is left to a subclass. Some variables also have a plain getter that returns the field.
 * The static inflate and bind overloads work as in other bindings and resolve to a single layout
 * id.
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

import account.login.AccountBindViewModel;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.accountcoreui.widget.MeNameView;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

public abstract class PrivateGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MeNameView nameView;

  @NonNull
  public final MeGetCodeView getCodeView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  /**
   * Click handler variable that the layout can read; getPresenter returns it as stored.
   */
  @Bindable
  public PrivateGetCodeFragment.PrivateGetCodeClickHandler presenter;

  /**
   * Boxed Booleans, so null is a possible mViewModel distinct from false.
   */
  @Bindable
  public Boolean nameVisible;

  /**
   * Boxed like nameVisible, so it can hold null as well as true or false.
   */
  @Bindable
  public Boolean codeVisible;

  /**
   * View model variable. Its setter is setViewModel, but its getter is getState, not getViewModel.
   */
  @Bindable
  public AccountBindViewModel mViewModel;

  /**
   * Stores the six views taken from the inflated layout. None of the bindable variables are set
   * here, so they start as null.
   */
  public PrivateGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, MeNameView nameView, MeGetCodeView getCodeView, TextView hintText,
      TextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.nameView = nameView;
    this.getCodeView = getCodeView;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  /**
   * Abstract, so nothing in this class assigns presenter through a setter; a subclass defines what
   * setting it does.
   */
  public abstract void setPresenter(
      @Nullable PrivateGetCodeFragment.PrivateGetCodeClickHandler presenter);

  @Nullable
  public PrivateGetCodeFragment.PrivateGetCodeClickHandler getPresenter() {
    return presenter;
  }

  public abstract void setNameVisible(@Nullable Boolean nameVisible);

  @Nullable
  public Boolean getNameVisible() {
    return nameVisible;
  }

  public abstract void setCodeVisible(@Nullable Boolean codeVisible);

  @Nullable
  public Boolean getCodeVisible() {
    return codeVisible;
  }

  public abstract void setViewModel(@Nullable AccountBindViewModel mViewModel);

  /**
   * Returns mViewModel unchanged and may be null.
   */
  @Nullable
  public AccountBindViewModel getState() {
    return mViewModel;
  }

  @NonNull
  public static PrivateGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component through the two-argument overload, so there is no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag and builds the binding for it.
    return ViewDataBinding.<PrivateGetCodeBinding>inflateInternal(inflater, com.dorratec.accountui.AccountResources.LayoutRes2.set_private_get_code_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateGetCodeBinding>inflateInternal(inflater, com.dorratec.accountui.AccountResources.LayoutRes2.set_private_get_code_frag, null, false, component);
  }

  public static PrivateGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast throws if the binding made for this layout is not a
    // PrivateGetCodeBinding.
    return (PrivateGetCodeBinding)bind(component, view, com.dorratec.accountui.AccountResources.LayoutRes2.set_private_get_code_frag);
  }

    /**
     * Bindable dark-mode flag; unlike the earlier variables it has a setter but no getter in this
     * class.
     */
    @Bindable
    public Boolean mDarkMode;

    public abstract void setDarkMode(@Nullable Boolean darkMode);

    /**
     * Bindable button-enabled flag, also boxed and nullable, with only an abstract setter.
     */
    @Bindable
    public Boolean mButtonEnabled;

    public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);

    /**
     * A second handler of the same type as presenter but kept in a separate field with its own
     * abstract setter.
     */
    @Bindable
    public com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler mHandler;

    public abstract void setHandler(@Nullable com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler handler);
}
