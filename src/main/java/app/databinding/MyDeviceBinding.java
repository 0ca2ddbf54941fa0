/*
 * Gives typed access to the views of the my_device_frag layout and holds three bindable variables:
 * a device-bind view model, an item click handler, and a SettingsViewModel stored under the name
 * mDeviceState. Instances come only from the static factories. These inflate my_device_frag or
 * bind an existing view from it, with the no-component overloads supplying DataBindingUtil's
 * default component. Each variable has an abstract setter implemented by the concrete subclass and
 * a getter that returns the field as last written. Every view field is final and assigned once in
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings2.SettingsViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.MyDeviceFragment;

public abstract class MyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlConnectedDevice;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView rcMyDeviceList;

  /**
   * Declared as a Button, unlike the other text views in this layout, so it carries Button styling
   * and click behavior.
   */
  @NonNull
  public final Button reset;

  /**
   * Typed as the StatusView widget imported from the account UI package, not a platform view.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvConnectDeviceModel;

  @NonNull
  public final TextView tvConnectDeviceName;

  @NonNull
  public final TextView tvDeviceCommonly;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvRecentConnected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDeviceBindViewModel runs. The three variables are independent, so any subset may
   * be set.
   */
  @Bindable
  public DeviceBindViewModel mDeviceBindViewModel;

  /**
   * Holds the click handler the layout can call for device items. It is replaced only through
   * setDeviceHandler.
   */
  @Bindable
  public MyDeviceFragment.DeviceItemClickHandler mDeviceHandler;

  /**
   * Typed SettingsViewModel despite its name, so the same view model class used by the settings
   * screen binding can be passed here.
   */
  @Bindable
  public SettingsViewModel mDeviceState;

  public MyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlConnectedDevice, FrameLayout flTitle, ImageView ivConnected,
      ImageView ivTitleLeft, RecyclerView rcMyDeviceList, Button reset, StatusView statusView,
      TextView tvConnectDeviceModel, TextView tvConnectDeviceName, TextView tvDeviceCommonly,
      TextView tvLink, TextView tvMyDevice, TextView tvRecentConnected, TextView tvTitle) {
    // Views arrive in constructor order and are stored one to one. Swapping two arguments of the
    // same type, such as two TextViews, would compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlConnectedDevice = ctlConnectedDevice;
    this.flTitle = flTitle;
    this.ivConnected = ivConnected;
    this.ivTitleLeft = ivTitleLeft;
    this.rcMyDeviceList = rcMyDeviceList;
    this.reset = reset;
    this.statusView = statusView;
    this.tvConnectDeviceModel = tvConnectDeviceModel;
    this.tvConnectDeviceName = tvConnectDeviceName;
    this.tvDeviceCommonly = tvDeviceCommonly;
    this.tvLink = tvLink;
    this.tvMyDevice = tvMyDevice;
    this.tvRecentConnected = tvRecentConnected;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass. Calling the setter, rather than assigning the field, is
   * the route by which a new value reaches the layout.
   */
  public abstract void setDeviceBindViewModel(@Nullable DeviceBindViewModel deviceBindViewModel);

  @Nullable
  public DeviceBindViewModel getDeviceBindViewModel() {
    return mDeviceBindViewModel;
  }

  public abstract void setDeviceHandler(@Nullable MyDeviceFragment.DeviceItemClickHandler deviceHandler);

  @Nullable
  public MyDeviceFragment.DeviceItemClickHandler getDeviceHandler() {
    return mDeviceHandler;
  }

  public abstract void setDeviceState(@Nullable SettingsViewModel deviceState);

  @Nullable
  public SettingsViewModel getDeviceState() {
    return mDeviceState;
  }

  @NonNull
  public static MyDeviceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDeviceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component and keeps LayoutInflater's rules: root supplies layout
    // parameters, and attachToRoot decides whether the view is added to it.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDeviceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on my_device_frag mapping to a subclass of MyDeviceBinding.
    return (MyDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_device_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDeviceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has a detached root view with no parent layout parameters.
    return (MyDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_device_frag, null, false, component);
  }

  public static MyDeviceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDeviceBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing my_device_frag view tree, so the view passed in must come from that
    // layout.
    return (MyDeviceBinding)ViewDataBinding.bind(component, view, R.layout.my_device_frag);
  }
}
