/*
 * Holds the views of the motor calibration instruction layout: content container, guide animation,
 * confirm text and guide text. It also holds one bindable handler of the notice fragment's
 * ConfirmHandler type, whose setter a subclass supplies and which getHandler reads back. Every
 * inflate overload resolves to inflateInternal with the calibration instruction layout, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component, and bind() wraps a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.MotorCalibrationNoticeFragment;

public abstract class MotorCalibrationInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuide;

  @Bindable
  public MotorCalibrationNoticeFragment.ConfirmHandler mHandler;

  /**
   * The view arguments arrive already found in the inflated tree; this constructor only keeps
   * references to them.
   */
  public MotorCalibrationInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LottieAnimationView lottieGuide,
      TextView tvConfirm, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.lottieGuide = lottieGuide;
    this.tvConfirm = tvConfirm;
    this.tvGuide = tvGuide;
  }

  public abstract void setHandler(
      @Nullable MotorCalibrationNoticeFragment.ConfirmHandler handler);

  @Nullable
  public MotorCalibrationNoticeFragment.ConfirmHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MotorCalibrationInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotorCalibrationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params either way, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotorCalibrationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotorCalibrationInstructionBinding>inflateInternal(inflater, R.layout.fragment_ptz_motor_calibration_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MotorCalibrationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the returned root view has no parent yet.
    return ViewDataBinding.<MotorCalibrationInstructionBinding>inflateInternal(inflater, R.layout.fragment_ptz_motor_calibration_instruction, null, false, component);
  }

  public static MotorCalibrationInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorCalibrationInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the calibration layout id and casts the result to
    // this type.
    return (MotorCalibrationInstructionBinding)bind(component, view, R.layout.fragment_ptz_motor_calibration_instruction);
  }
}
