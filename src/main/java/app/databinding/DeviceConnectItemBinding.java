/*
 * Abstract data-binding class for the device_connect_item layout. It holds five views (a connect
 * button, a connecting image, the enclosing ConstraintLayout and two text views) and three
 * bindable variables: a connecting flag, a device name and a BleDevice.State. Static inflate and
 * bind methods delegate to ViewDataBinding with that layout id. The abstract setters, supplied by
 * a concrete subclass, are the route for pushing values in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.device.connection.BleDevice;

public abstract class DeviceConnectItemBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final ImageView connectingImage;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final TextView connectTipText;

  @NonNull
  public final TextView deviceNameText;

  /**
   * This is a primitive boolean, so it reads false until setConnecting is called, while the other
   * two variables start null.
   */
  @Bindable
  public boolean mConnecting;

  @Bindable
  public String mDeviceName;

  @Bindable
  public BleDevice.State mConnectionState;

  /**
   * Views are passed by position in button, image, layout, tip text, name text order. The two
   * TextViews share a type, so swapping them still compiles.
   */
  public DeviceConnectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConnect, ImageView connectingAnim, ConstraintLayout layout, TextView tvConnectTip,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = btConnect;
    this.connectingImage = connectingAnim;
    this.connectLayout = layout;
    this.connectTipText = tvConnectTip;
    this.deviceNameText = tvDeviceName;
  }

  public abstract void setConnecting(boolean connecting);

  public abstract void setDeviceName(@Nullable String deviceName);

  public abstract void setConnectionState(@Nullable BleDevice.State connectionState);

  /**
   * Reads the field directly, so a value written to the public field without going through the
   * setter is returned here too.
   */
  public boolean isConnecting() {
    return mConnecting;
  }

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  @Nullable
  public BleDevice.State getConnectionState() {
    return mConnectionState;
  }

  @NonNull
  public static DeviceConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.device_connect_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the root is not attached, so LayoutInflater generates no parent
    // layout params for the root.
    return ViewDataBinding.<DeviceConnectItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.device_connect_item, null, false, component);
  }

  public static DeviceConnectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceConnectItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.device_connect_item);
  }
}
