/*
 * Holds the views of the camera_trimming_dialog layout. These are four ImageView buttons
 * (pitchMinusButton, pitchPlusButton, rollMinusButton, rollPlusButton), a finish text, a title and
 * a divider. It also holds two bindable variables, a BLE view model and a click handler. Instances
 * are created by inflateView or by bindView on an existing view, both going through
 * ViewDataBinding. A subclass implements the abstract setters to apply the variables, and the
 * getters only read the public fields back.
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

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.TrimmingDialogFragment;

public abstract class TrimmingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pitchMinusButton;

  @NonNull
  public final ImageView pitchPlusButton;

  @NonNull
  public final ImageView rollMinusButton;

  @NonNull
  public final ImageView rollPlusButton;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Writing this public field directly bypasses setViewModel and its subclass implementation.
   */
  @Bindable
  public BleViewModel viewModel;

  @Bindable
  public TrimmingDialogFragment.TrimmingClickHandler handler;

  /**
   * Assigns the seven view references unchanged and forwards the first three arguments to
   * ViewDataBinding.
   */
  public TrimmingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pitchMinusButton, ImageView pitchPlusButton, ImageView rollMinusButton,
      ImageView rollPlusButton, TextView finishText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pitchMinusButton = pitchMinusButton;
    this.pitchPlusButton = pitchPlusButton;
    this.rollMinusButton = rollMinusButton;
    this.rollPlusButton = rollPlusButton;
    this.finishText = finishText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable BleViewModel viewModel);

  @Nullable
  public BleViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable TrimmingDialogFragment.TrimmingClickHandler handler);

  /**
   * Null until setHandler or a direct write assigns a handler.
   */
  @Nullable
  public TrimmingDialogFragment.TrimmingClickHandler getHandler() {
    return handler;
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the root view without a parent.
   */
  @NonNull
  public static TrimmingDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false uses a non-null root only for layout
   * parameters.
   */
  @NonNull
  public static TrimmingDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrimmingDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // Throws ClassCastException if the binding created for camera_trimming_dialog is of another
    // class.
    return (TrimmingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_trimming_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrimmingDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (TrimmingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_trimming_dialog, null, false, component);
  }

  /**
   * Binds an already inflated camera_trimming_dialog view using the default component.
   */
  public static TrimmingDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrimmingDialogBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (TrimmingDialogBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.camera_trimming_dialog);
  }
}
