/*
 * Binds the fragment_activation_success layout to one image view and two text views, and carries
 * two bindable variables that the layout's expressions can read: a result handler and a visitor
 * activation view model. Callers get an instance in one of two ways: an inflate overload, which
 * creates the views from the layout, or bind, which wraps a view already inflated from it. Each
 * shortcut overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that names the layout. Variables are then supplied through the abstract setters, whose
 * bodies a concrete subclass provides.
 */
package app.databinding;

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

import com.dorratec.cama.R;
import com.dorratec.cama.device.active.ActivationSuccessFragment;
import com.dorratec.cama.device.active.VisitorActivationViewModel;

public abstract class ActivationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activationImage;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView completeText;

  /**
   * Starts null, and the getter returns this field unchanged. Assigning the public field directly
   * does not run the abstract setter.
   */
  @Bindable
  public ActivationSuccessFragment.BindResultHandler successState;

  @Bindable
  public VisitorActivationViewModel activationState;

  public ActivationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activationImage, TextView successText, TextView completeText) {
    // The local field count goes to the superclass first, because Java requires super before the
    // final view fields below can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationImage = activationImage;
    this.successText = successText;
    this.completeText = completeText;
  }

  public abstract void setSuccessState(@Nullable ActivationSuccessFragment.BindResultHandler successState);

  @Nullable
  public ActivationSuccessFragment.BindResultHandler getSuccessState() {
    return successState;
  }

  public abstract void setActivationState(@Nullable VisitorActivationViewModel activationState);

  @Nullable
  public VisitorActivationViewModel getActivationState() {
    return activationState;
  }

  @NonNull
  public static ActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent. The root view is
    // therefore neither attached nor given layout params by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The component may be null,
    // which is what the default is when none has been set.
    return ViewDataBinding.<ActivationSuccessBinding>inflateInternal(inflater, R.layout.fragment_activation_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationSuccessBinding>inflateInternal(inflater, R.layout.fragment_activation_success, null, false, component);
  }

  public static ActivationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast. The view is expected to
    // be the root of a fragment_activation_success inflation.
    return (ActivationSuccessBinding)bind(component, view, R.layout.fragment_activation_success);
  }
}
