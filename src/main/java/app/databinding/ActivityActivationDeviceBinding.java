/*
 * Gives typed access to the activity_activation_device layout: every inflate and bind overload
 * ends in a ViewDataBinding call with that layout id. The returned binding exposes the back
 * ImageView and a BackHandler variable. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking ones, so both paths yield the same binding. A handler
 * is written through the abstract setter, which a concrete subclass implements, while the getter
 * only reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.device.active.ActivationActivity;

public abstract class ActivityActivationDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  public ActivationActivity.BackHandler mActivityHandler;

  public ActivityActivationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setActivityHandler(@Nullable ActivationActivity.BackHandler activityHandler);

  @Nullable
  public ActivationActivity.BackHandler getActivityHandler() {
    return mActivityHandler;
  }

  @NonNull
  public static ActivityActivationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null or attachToRoot false the inflated tree comes back detached, and the caller
    // must add it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActivationDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationDeviceBinding>inflateInternal(inflater, R.layout.activity_activation_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivationDeviceBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationDeviceBinding>inflateInternal(inflater, R.layout.activity_activation_device, null, false, component);
  }

  @Deprecated
  public static ActivityActivationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_activation_device, the layout
    // id passed to bind.
    return (ActivityActivationDeviceBinding)bind(component, view, R.layout.activity_activation_device);
  }
}
