/*
 * Exposes each view of the dialog_bind_device layout as a final field and keeps two bindable
 * values: a BindConfirmDialog.ConfirmState and a DeviceInfo2. Instances come from inflateLayout,
 * which inflates the layout, or from bindLayout, which wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Each bindable value has an abstract setter and a getter that only returns the stored
 * field. That field is null until something writes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.connection.DeviceInfo2;
import com.dorratec.cama.set.bind.BindConfirmDialog;

public abstract class DialogBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerTopView;

  @NonNull
  public final ConstraintLayout messageContainerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView deviceSnText;

  @NonNull
  public final TextView titleText;

  /**
   * getBindConfirmState returns this field. This class never writes it itself.
   */
  @Bindable
  public BindConfirmDialog.ConfirmState mBindConfirmState;

  /**
   * This field is independent of mBindConfirmState: setting one leaves the other as it was.
   * getBindDeviceState returns whatever was last stored here, or null.
   */
  @Bindable
  public DeviceInfo2 mBindDeviceState;

  /**
   * Parameters are positional, and several share a type: two Views, two Buttons and four
   * TextViews. The order fixes which view each field holds. For example, the eighth view argument,
   * tvDeviceModel, becomes deviceModelText, and swapping it with tvDeviceName would still compile.
   */
  public DialogBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerTop, ConstraintLayout flMessageContainer, Guideline guideline,
      LinearLayout llBtn, Button negativeButton, Button positiveButton, TextView tvDeviceModel,
      TextView tvDeviceName, TextView tvDeviceSn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = divider;
    this.dividerTopView = dividerTop;
    this.messageContainerLayout = flMessageContainer;
    this.guideline = guideline;
    this.buttonLayout = llBtn;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.deviceModelText = tvDeviceModel;
    this.deviceNameText = tvDeviceName;
    this.deviceSnText = tvDeviceSn;
    this.titleText = tvTitle;
  }

  /**
   * This is abstract, so the concrete binding decides how the value reaches mBindConfirmState.
   * Null is an accepted argument.
   */
  public abstract void setBindConfirmState(
      @Nullable BindConfirmDialog.ConfirmState bindConfirmState);

  @Nullable
  public BindConfirmDialog.ConfirmState getBindConfirmState() {
    return mBindConfirmState;
  }

  public abstract void setBindDeviceState(@Nullable DeviceInfo2 bindDeviceState);

  @Nullable
  public DeviceInfo2 getBindDeviceState() {
    return mBindDeviceState;
  }

  @NonNull
  public static DialogBindDeviceBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The overload reached here inflates with a null parent and attachToRoot false, so the root
    // view is returned unattached and without parent layout params.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindDeviceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply a parent when the root view needs that parent's layout params. With attachToRoot
    // true, the view is also added to the parent immediately.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindDeviceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_bind_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBindDeviceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_bind_device, null, false, component);
  }

  public static DialogBindDeviceBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindDeviceBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding of this class. A binding of another class throws
    // ClassCastException, while null passes through unchanged.
    return (DialogBindDeviceBinding)bind(component, view, com.dorratec.cama.R.layout.dialog_bind_device);
  }
}
