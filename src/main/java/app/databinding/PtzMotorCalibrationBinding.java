/*
 * Abstract binding for the motor calibration screen. It keeps direct references to that layout's
 * content container, three dividers, six image views each for the roll and pitch axes and nine
 * text views. It also declares four bindable variables, a BLE view model and three calibration
 * flags, whose setters a concrete subclass implements. Instances come from the static inflate and
 * bind methods, which resolve the fragment_ptz_motor_calibration layout through ViewDataBinding.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.ble.BleViewModel;

public abstract class PtzMotorCalibrationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerPitchComplete;

  @NonNull
  public final View dividerRollPitch;

  @NonNull
  public final View dividerTitleRoll;

  @NonNull
  public final ImageView pitchAddIcon;

  @NonNull
  public final ImageView pitchAngleIcon;

  @NonNull
  public final ImageView pitchAngleBgIcon;

  @NonNull
  public final ImageView pitchMinusIcon;

  @NonNull
  public final ImageView pitchOffsetLineIcon;

  @NonNull
  public final ImageView pitchResetIcon;

  @NonNull
  public final ImageView rollAddIcon;

  @NonNull
  public final ImageView rollAngleIcon;

  @NonNull
  public final ImageView rollAngleBgIcon;

  @NonNull
  public final ImageView rollMinusIcon;

  @NonNull
  public final ImageView rollOffsetLineIcon;

  @NonNull
  public final ImageView rollResetIcon;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final TextView pitchAngleText;

  @NonNull
  public final TextView pitchAngleNegativeText;

  @NonNull
  public final TextView rollText;

  @NonNull
  public final TextView rollAngleText;

  @NonNull
  public final TextView rollAngleNegativeText;

  @NonNull
  public final TextView titleText;

  /**
   * Backing value for getBleViewModel. Nothing in this class writes it, so it is null until a
   * subclass's setter does.
   */
  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * The three flags are primitive booleans, so their getters return false, never null, until
   * something assigns them.
   */
  @Bindable
  public boolean mCalibrating;

  @Bindable
  public boolean mPitchCalibrated;

  @Bindable
  public boolean mRollCalibrated;

  /**
   * Views arrive in the declared parameter order and are assigned one-to-one to fields whose names
   * differ from the parameter names: ivPitchAdd becomes pitchAddIcon and tvComplete becomes
   * completeText. Swapping two arguments of the same type would compile but wire the wrong view.
   */
  public PtzMotorCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clContent, View dividerPitchComplete,
                                       View dividerRollPitch, View dividerTitleRoll, ImageView ivPitchAdd,
                                       ImageView ivPitchAngle, ImageView ivPitchAngleBg,
                                       ImageView ivPitchMinus, ImageView ivPitchOffsetLine,
                                       ImageView ivPitchReset, ImageView ivRollAdd, ImageView ivRollAngle,
                                       ImageView ivRollAngleBg, ImageView ivRollMinus,
                                       ImageView ivRollOffsetLine, ImageView ivRollReset, TextView tvComplete,
                                       TextView tvNotice, TextView tvPitch, TextView tvPitchAngle,
                                       TextView tvPitchAngleNegative, TextView tvRoll, TextView tvRollAngle,
                                       TextView tvRollAngleNegative, TextView tvTitle) {
    // The observed-field count goes straight to ViewDataBinding, which sizes its listener slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.dividerPitchComplete = dividerPitchComplete;
    this.dividerRollPitch = dividerRollPitch;
    this.dividerTitleRoll = dividerTitleRoll;
    this.pitchAddIcon = ivPitchAdd;
    this.pitchAngleIcon = ivPitchAngle;
    this.pitchAngleBgIcon = ivPitchAngleBg;
    this.pitchMinusIcon = ivPitchMinus;
    this.pitchOffsetLineIcon = ivPitchOffsetLine;
    this.pitchResetIcon = ivPitchReset;
    this.rollAddIcon = ivRollAdd;
    this.rollAngleIcon = ivRollAngle;
    this.rollAngleBgIcon = ivRollAngleBg;
    this.rollMinusIcon = ivRollMinus;
    this.rollOffsetLineIcon = ivRollOffsetLine;
    this.rollResetIcon = ivRollReset;
    this.completeText = tvComplete;
    this.noticeText = tvNotice;
    this.pitchText = tvPitch;
    this.pitchAngleText = tvPitchAngle;
    this.pitchAngleNegativeText = tvPitchAngleNegative;
    this.rollText = tvRoll;
    this.rollAngleText = tvRollAngle;
    this.rollAngleNegativeText = tvRollAngleNegative;
    this.titleText = tvTitle;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  /**
   * The abstract setters leave storage and rebind scheduling to the subclass; the matching getters
   * here only read the m-prefixed fields.
   */
  public abstract void setCalibrating(boolean calibrating);

  public boolean getCalibrating() {
    return mCalibrating;
  }

  public abstract void setPitchCalibrated(boolean pitchCalibrated);

  public boolean getPitchCalibrated() {
    return mPitchCalibrated;
  }

  public abstract void setRollCalibrated(boolean rollCalibrated);

  public boolean getRollCalibrated() {
    return mRollCalibrated;
  }

  @NonNull
  public static PtzMotorCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtzMotorCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads differ from the plain ones only in taking an explicit binding
    // component.
    return ViewDataBinding.<PtzMotorCalibrationBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_ptz_motor_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static PtzMotorCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtzMotorCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so placing the returned root view is left to the caller.
    return ViewDataBinding.<PtzMotorCalibrationBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_ptz_motor_calibration, null, false, component);
  }

  public static PtzMotorCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtzMotorCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one; the cast
    // expects that layout's binding.
    return (PtzMotorCalibrationBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_ptz_motor_calibration);
  }
}
