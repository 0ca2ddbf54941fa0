/*
 * Exposes the views of the dialog_camera_bluetooth layout, which include a scan animation, a
 * progress bar, a device list, texts and connect controls. It also holds four bindable variables:
 * a BLE device view model, scanning and connected flags, and a click handler. Instances come from
 * inflateView, which inflates the layout, or from bindView, which attaches to an existing view.
 * Each overload goes through ViewDataBinding and uses the default binding component unless one is
 * supplied. The abstract setters are the entry points a subclass implements, while the getters
 * just read back the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.device.connection.BleDeviceViewModel;

public abstract class BluetoothDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView connectLabel;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView otherDeviceText;

  @NonNull
  public final TextView scanResultText;

  @NonNull
  public final TextView scanTipText;

  @NonNull
  public final View dividerLine;

  @Bindable
  public BleDeviceViewModel deviceViewModel;

  /**
   * Stored as plain booleans rather than observables, so assigning the field directly bypasses
   * setScanning and its subclass implementation.
   */
  @Bindable
  public boolean scanning;

  @Bindable
  public BluetoothDeviceDialog.BluetoothDeviceClickHandler clickHandler;

  @Bindable
  public boolean connected;

  /**
   * Stores the thirteen view references exactly as given and forwards _localFieldCount to
   * ViewDataBinding.
   */
  public BluetoothDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView scanAnimation, Button connectButton, ConstraintLayout deviceLayout,
      ImageView closeButton, ImageView scanButton, ProgressBar scanProgress,
      RecyclerView deviceList, TextView connectLabel, TextView deviceNameText,
      TextView otherDeviceText, TextView scanResultText, TextView scanTipText, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanAnimation = scanAnimation;
    this.connectButton = connectButton;
    this.deviceLayout = deviceLayout;
    this.closeButton = closeButton;
    this.scanButton = scanButton;
    this.scanProgress = scanProgress;
    this.deviceList = deviceList;
    this.connectLabel = connectLabel;
    this.deviceNameText = deviceNameText;
    this.otherDeviceText = otherDeviceText;
    this.scanResultText = scanResultText;
    this.scanTipText = scanTipText;
    this.dividerLine = dividerLine;
  }

  public abstract void setDeviceViewModel(@Nullable BleDeviceViewModel deviceViewModel);

  @Nullable
  public BleDeviceViewModel getDeviceViewModel() {
    return deviceViewModel;
  }

  public abstract void setScanning(boolean scanning);

  /**
   * Reads the field only; it is false until setScanning or a direct write changes it.
   */
  public boolean isScanning() {
    return scanning;
  }

  public abstract void setClickHandler(@Nullable BluetoothDeviceDialog.BluetoothDeviceClickHandler clickHandler);

  @Nullable
  public BluetoothDeviceDialog.BluetoothDeviceClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setConnected(boolean connected);

  /**
   * Like isScanning, reports false until the connected flag is set.
   */
  public boolean isConnected() {
    return connected;
  }

  @NonNull
  public static BluetoothDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument inflateViewWithComponent, which inflates with a null root
    // and attachToRoot false.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static BluetoothDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // Casts the ViewDataBinding returned for dialog_camera_bluetooth; a binding of any other class
    // would raise ClassCastException.
    return (BluetoothDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_camera_bluetooth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BluetoothDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (BluetoothDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_camera_bluetooth, null, false, component);
  }

  /**
   * Binds an already inflated dialog_camera_bluetooth view instead of inflating a new one.
   */
  public static BluetoothDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDialogBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (BluetoothDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.dialog_camera_bluetooth);
  }
}
