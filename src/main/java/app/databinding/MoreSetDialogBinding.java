/*
 * Exposes the title bar and the three-option indicator views of the camera_more_set_dialog layout
 * as final fields. It also keeps two bindable values: a MoreSetDialogFragment.BackHandler and a
 * BleViewModel. inflateLayout builds the views from the layout, and bindLayout wraps views already
 * inflated from it. The component-free overloads pass DataBindingUtil's default component on to
 * the deprecated ones. Each bindable value has an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;

public abstract class MoreSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titlebarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RadioButton generalRadio;

  @NonNull
  public final RadioButton stabilizerRadio;

  @NonNull
  public final RadioButton videoRadio;

  @NonNull
  public final RadioGroup indicatorGroup;

  @NonNull
  public final TextView titleText;

  /**
   * getMoreSetState returns this field as stored. It stays null until something writes it, because
   * this class does not.
   */
  @Bindable
  public MoreSetDialogFragment.BackHandler mMoreSetState;

  /**
   * This field is independent of mMoreSetState, so setting one does not fill the other.
   * getBleViewModel returns null until a value is stored.
   */
  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * The arguments are positional, and the three RadioButtons share a type. Passing rbStabilizer
   * where rbVideo belongs compiles and swaps stabilizerRadio with videoRadio.
   */
  public MoreSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitlebar, ImageView ivBack, RadioButton rbGeneral, RadioButton rbStabilizer,
      RadioButton rbVideo, RadioGroup rgIndicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarLayout = flTitlebar;
    this.backImage = ivBack;
    this.generalRadio = rbGeneral;
    this.stabilizerRadio = rbStabilizer;
    this.videoRadio = rbVideo;
    this.indicatorGroup = rgIndicator;
    this.titleText = tvTitle;
  }

  /**
   * This is abstract, so the concrete binding decides how the value reaches mMoreSetState. Null is
   * an accepted argument.
   */
  public abstract void setMoreSetState(@Nullable MoreSetDialogFragment.BackHandler moreSetState);

  @Nullable
  public MoreSetDialogFragment.BackHandler getMoreSetState() {
    return mMoreSetState;
  }

  /**
   * Both setters are needed if both values are wanted, since each one touches only its own
   * variable.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  @NonNull
  public static MoreSetDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false, so the root view is returned
    // unattached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreSetDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreSetDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_more_set_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoreSetDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_more_set_dialog, null, false, component);
  }

  public static MoreSetDialogBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreSetDialogBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The cast expects this binding class. A binding of another class throws ClassCastException,
    // and null passes through.
    return (MoreSetDialogBinding)bind(component, view, com.dorratec.cama.R.layout.camera_more_set_dialog);
  }
}
