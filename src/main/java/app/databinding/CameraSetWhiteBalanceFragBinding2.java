/*
 * Gives typed access to three views of the camera_set_white_balance_frag layout: a RadioGroup, a
 * ShadowSeekBar and a TextView. It declares no bindable variables, so callers read these fields
 * and drive the views directly. Instances come from inflate, whose overloads all route through
 * ViewDataBinding.inflateInternal with this layout's id, or from bind for a view already inflated
 * from it. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.ui.ShadowSeekBar;

public abstract class CameraSetWhiteBalanceFragBinding2 extends ViewDataBinding {
  @NonNull
  public final RadioGroup whiteBalanceGroup;

  @NonNull
  public final ShadowSeekBar rollSeekBar;

  @NonNull
  public final TextView customText;

  /**
   * The arguments follow the field order (group, seek bar, text), and each has a distinct type, so
   * a misplaced argument fails to compile.
   */
  public CameraSetWhiteBalanceFragBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rgWhiteBalance, ShadowSeekBar sbRoll, TextView tvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whiteBalanceGroup = rgWhiteBalance;
    this.rollSeekBar = sbRoll;
    this.customText = tvCustom;
  }

  @NonNull
  public static CameraSetWhiteBalanceFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSetWhiteBalanceFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraSetWhiteBalanceFragBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.camera_set_white_balance_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSetWhiteBalanceFragBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSetWhiteBalanceFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters.
    return ViewDataBinding.<CameraSetWhiteBalanceFragBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.camera_set_white_balance_frag, null, false, component);
  }

  public static CameraSetWhiteBalanceFragBinding2 bind(@NonNull View view) {
    // Use this for a view tree already inflated from camera_set_white_balance_frag; the default
    // component is substituted as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSetWhiteBalanceFragBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (CameraSetWhiteBalanceFragBinding2)bind(component, view, ResourceIds.LayoutIds.camera_set_white_balance_frag);
  }
}
