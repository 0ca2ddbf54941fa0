/*
 * Exposes every view of the camera_init_set_dialog layout as a final field and carries three
 * bindable variables for the layout's expressions: a BLE view model, a CameraViewModel2 under the
 * name stepState, and the dialog's click handler under the name dialogState. The constructor
 * receives the views in a fixed order and stores each in its field. Callers reach the constructor
 * through the static inflate or bind factories, which hand the layout id to ViewDataBinding. The
 * three abstract setters then supply the variables, and the getters return the stored fields, null
 * until set.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.InitSetDialogFragment;
import app.camera3.CameraViewModel2;

public abstract class CameraInitSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, so it is exposed
   * for layout adjustments rather than content.
   */
  @NonNull
  public final Guideline centerVerticalGuideline;

  /**
   * Most option views come in groups that share a prefix: a background rectangle image, a picture
   * image and an option TextView, as with ivBeautyCloseBgRectangle, ivBeautyClosePicture and
   * tvBeautyCloseOption.
   */
  @NonNull
  public final ImageView ivBeautyCloseBgRectangle;

  @NonNull
  public final ImageView ivBeautyClosePicture;

  @NonNull
  public final ImageView ivBeautyOnBgRectangle;

  @NonNull
  public final ImageView ivBeautyOnPicture;

  @NonNull
  public final ImageView ivCenterBgRectangle;

  @NonNull
  public final ImageView ivCenterPicture;

  @NonNull
  public final ImageView ivLeftBgRectangle;

  @NonNull
  public final ImageView ivLeftPicture;

  @NonNull
  public final ImageView ivMDefaultBgRectangle;

  @NonNull
  public final ImageView ivMDefaultPicture;

  @NonNull
  public final ImageView ivMMenuBgRectangle;

  @NonNull
  public final ImageView ivMMenuPicture;

  @NonNull
  public final ImageView ivMSwitchBgRectangle;

  @NonNull
  public final ImageView ivMSwitchPicture;

  @NonNull
  public final ImageView ivRightBgRectangle;

  @NonNull
  public final ImageView ivRightPicture;

  /**
   * Typed as a plain View, so only generic View properties can be changed through this field and
   * leftLine.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  /**
   * Flow is a ConstraintLayout virtual helper that arranges the views it references and has no
   * content of its own.
   */
  @NonNull
  public final Flow stepFlow;

  @NonNull
  public final TextView tvBeautyCloseOption;

  @NonNull
  public final TextView tvBeautyOnOption;

  @NonNull
  public final TextView tvCenterOption;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintThree;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvLeftOption;

  @NonNull
  public final TextView tvMDefaultOption;

  @NonNull
  public final TextView tvMMenuOption;

  @NonNull
  public final TextView tvMSwitchOption;

  @NonNull
  public final TextView tvRightOption;

  /**
   * Step labels pair up per step: tvStepOne with tvStepOneTitle, tvStepTwo with tvStepTwoTitle,
   * tvStepThree with tvStepThreeTitle.
   */
  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneTitle;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepThreeTitle;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * Bound under the name stepState, so layout expressions refer to this CameraViewModel2 as
   * stepState and setStepState is the way to supply it.
   */
  @Bindable
  public CameraViewModel2 mStepState;

  /**
   * The click handler is exposed to the layout as dialogState, and the layout's click expressions
   * reach the dialog through it.
   */
  @Bindable
  public InitSetDialogFragment.ClickHandler mDialogState;

  /**
   * Parameters follow the field names in alphabetical order, from btnNext to tvTitle. Many share a
   * type, such as the sixteen ImageViews and eighteen TextViews, so swapping two arguments would
   * still compile and attach the wrong view to a field.
   */
  public CameraInitSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, Guideline centerVerticalGuideline,
      ImageView ivBeautyCloseBgRectangle, ImageView ivBeautyClosePicture,
      ImageView ivBeautyOnBgRectangle, ImageView ivBeautyOnPicture, ImageView ivCenterBgRectangle,
      ImageView ivCenterPicture, ImageView ivLeftBgRectangle, ImageView ivLeftPicture,
      ImageView ivMDefaultBgRectangle, ImageView ivMDefaultPicture, ImageView ivMMenuBgRectangle,
      ImageView ivMMenuPicture, ImageView ivMSwitchBgRectangle, ImageView ivMSwitchPicture,
      ImageView ivRightBgRectangle, ImageView ivRightPicture, View leftLine, View rightLine,
      Flow stepFlow, TextView tvBeautyCloseOption, TextView tvBeautyOnOption,
      TextView tvCenterOption, TextView tvHint, TextView tvHintThree, TextView tvHintTwo,
      TextView tvLeftOption, TextView tvMDefaultOption, TextView tvMMenuOption,
      TextView tvMSwitchOption, TextView tvRightOption, TextView tvStepOne, TextView tvStepOneTitle,
      TextView tvStepThree, TextView tvStepThreeTitle, TextView tvStepTwo, TextView tvStepTwoTitle,
      TextView tvTitle) {
    // The superclass must be initialised before the fields; _localFieldCount tells ViewDataBinding
    // how many observed values the layout's expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.ivBeautyCloseBgRectangle = ivBeautyCloseBgRectangle;
    this.ivBeautyClosePicture = ivBeautyClosePicture;
    this.ivBeautyOnBgRectangle = ivBeautyOnBgRectangle;
    this.ivBeautyOnPicture = ivBeautyOnPicture;
    this.ivCenterBgRectangle = ivCenterBgRectangle;
    this.ivCenterPicture = ivCenterPicture;
    this.ivLeftBgRectangle = ivLeftBgRectangle;
    this.ivLeftPicture = ivLeftPicture;
    this.ivMDefaultBgRectangle = ivMDefaultBgRectangle;
    this.ivMDefaultPicture = ivMDefaultPicture;
    this.ivMMenuBgRectangle = ivMMenuBgRectangle;
    this.ivMMenuPicture = ivMMenuPicture;
    this.ivMSwitchBgRectangle = ivMSwitchBgRectangle;
    this.ivMSwitchPicture = ivMSwitchPicture;
    this.ivRightBgRectangle = ivRightBgRectangle;
    this.ivRightPicture = ivRightPicture;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.stepFlow = stepFlow;
    this.tvBeautyCloseOption = tvBeautyCloseOption;
    this.tvBeautyOnOption = tvBeautyOnOption;
    this.tvCenterOption = tvCenterOption;
    this.tvHint = tvHint;
    this.tvHintThree = tvHintThree;
    this.tvHintTwo = tvHintTwo;
    this.tvLeftOption = tvLeftOption;
    this.tvMDefaultOption = tvMDefaultOption;
    this.tvMMenuOption = tvMMenuOption;
    this.tvMSwitchOption = tvMSwitchOption;
    this.tvRightOption = tvRightOption;
    this.tvStepOne = tvStepOne;
    this.tvStepOneTitle = tvStepOneTitle;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeTitle = tvStepThreeTitle;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoTitle = tvStepTwoTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getBleViewModel returns mBleViewModel, so the implementation must
   * store the value there for the getter to see it.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setStepState(@Nullable CameraViewModel2 stepState);

  @Nullable
  public CameraViewModel2 getStepState() {
    return mStepState;
  }

  public abstract void setDialogState(@Nullable InitSetDialogFragment.ClickHandler dialogState);

  @Nullable
  public InitSetDialogFragment.ClickHandler getDialogState() {
    return mDialogState;
  }

  @NonNull
  public static CameraInitSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and defers to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraInitSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraInitSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraInitSetDialogBinding>inflateInternal(inflater, R.layout.camera_init_set_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CameraInitSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload above, both passing
    // R.layout.camera_init_set_dialog to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<CameraInitSetDialogBinding>inflateInternal(inflater, R.layout.camera_init_set_dialog, root, attachToRoot, component);
  }

  public static CameraInitSetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraInitSetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a camera_init_set_dialog layout, whose id yields
    // this binding type.
    return (CameraInitSetDialogBinding)bind(component, view, R.layout.camera_init_set_dialog);
  }
}
