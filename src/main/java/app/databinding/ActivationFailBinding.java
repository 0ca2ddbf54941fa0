/*
 * Abstract data-binding class for the fragment_activation_fail layout, holding four TextViews from
 * it and two bindable variables: an ActivationViewModel and a FailActions listener. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds the concrete
 * binding. Callers then push variables in through the abstract setters, whose bodies a concrete
 * subclass supplies, and read them back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.device.active.ActivationFailFragment;
import com.dorratec.device.active.ActivationViewModel;

public abstract class ActivationFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView mailAddressText;

  @Bindable
  public ActivationViewModel mViewModel;

  @Bindable
  public ActivationFailFragment.FailActions mFailListener;

  /**
   * Views arrive by position, and all four are TextView, so swapping two arguments still compiles
   * but wires each field to the wrong view. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  public ActivationFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActivationFail, TextView tvActivationFailDescribe, TextView tvCopy,
      TextView tvMailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvActivationFail;
    this.describeText = tvActivationFailDescribe;
    this.copyText = tvCopy;
    this.mailAddressText = tvMailAddress;
  }

  public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

  public abstract void setFailListener(@Nullable ActivationFailFragment.FailActions failListener);

  /**
   * Returns the field as last stored: null until a setter, or a direct write to the public field,
   * assigns it.
   */
  @Nullable
  public ActivationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ActivationFailFragment.FailActions getFailListener() {
    return mFailListener;
  }

  @NonNull
  public static ActivationFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, so the
    // result is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationFailBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationFailBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_fail, null, false, component);
  }

  public static ActivationFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationFailBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil resolves the binding from the view and the given layout id; the cast relies
    // on the view having been inflated from fragment_activation_fail.
    return (ActivationFailBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_fail);
  }
}
