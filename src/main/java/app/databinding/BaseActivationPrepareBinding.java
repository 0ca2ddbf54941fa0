/*
 * Holds the views of the fragment_activation_prepare layout and two bindable variables, a click
 * handler and a VisitorActivationViewModel. Static factories inflate or bind that layout and cast
 * the result to this type. Every factory ends in inflateInternal or bind with the same layout id;
 * the overloads without a component pass DataBindingUtil's default component. Writing the
 * variables is left to abstract setters, while the getters simply return the fields.
 */
package app.databinding;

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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.device.active.ActivationPrepareFragment;
import com.dorratec.cama.device.active.VisitorActivationViewModel;

public abstract class BaseActivationPrepareBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox authorizeSwitch;

  @NonNull
  public final ImageView activationImage;

  @NonNull
  public final TextView activationDescribeText;

  @NonNull
  public final TextView activationTitleText;

  @NonNull
  public final TextView deviceInfoText;

  @NonNull
  public final TextView permissionTipText;

  @NonNull
  public final TextView prepareNextText;

  /**
   * Stays null until a handler is stored; getActivationHandler returns it as is.
   */
  @Bindable
  public ActivationPrepareFragment.ActivationClickHandler activationHandler;

  @Bindable
  public VisitorActivationViewModel activationViewModel;

  /**
   * Receives views that were already located in the inflated layout and keeps them in final
   * fields. The local field count is handed unchanged to ViewDataBinding.
   */
  public BaseActivationPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox authorizeSwitch, ImageView activationImage, TextView activationDescribeText,
      TextView activationTitleText, TextView deviceInfoText, TextView permissionTipText,
      TextView prepareNextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeSwitch = authorizeSwitch;
    this.activationImage = activationImage;
    this.activationDescribeText = activationDescribeText;
    this.activationTitleText = activationTitleText;
    this.deviceInfoText = deviceInfoText;
    this.permissionTipText = permissionTipText;
    this.prepareNextText = prepareNextText;
  }

  /**
   * Implemented by the concrete binding; the getter below returns whatever ends up in the
   * activationHandler field.
   */
  public abstract void setActivationHandler(@Nullable ActivationPrepareFragment.ActivationClickHandler activationHandler);

  @Nullable
  public ActivationPrepareFragment.ActivationClickHandler getActivationHandler() {
    return activationHandler;
  }

  /**
   * Also left to the concrete binding; getActivationViewModel reads the activationViewModel field
   * directly.
   */
  public abstract void setActivationViewModel(@Nullable VisitorActivationViewModel activationViewModel);

  @Nullable
  public VisitorActivationViewModel getActivationViewModel() {
    return activationViewModel;
  }

  /**
   * Inflates with no parent and the default component by delegating to inflateWithComponent.
   */
  @NonNull
  public static BaseActivationPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies layout parameters, and attachToRoot
   * true also adds the new view to it.
   */
  @NonNull
  public static BaseActivationPrepareBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivationPrepareBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseActivationPrepareBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_activation_prepare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseActivationPrepareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root view's layout parameters are not
    // resolved against any parent.
    return (BaseActivationPrepareBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_activation_prepare, null, false, component);
  }

  /**
   * The view must be the root of a fragment_activation_prepare inflation; anything else fails the
   * cast in bindWithComponent.
   */
  public static BaseActivationPrepareBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivationPrepareBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BaseActivationPrepareBinding)bind(component, view, ResourceIds.LayoutIds.fragment_activation_prepare);
  }
}
