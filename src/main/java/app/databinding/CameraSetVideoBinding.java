/*
 * Exposes every view of the camera_set_video_frag layout as a public final field: eleven
 * CheckBoxes, one ImageButton, fourteen RadioButtons, four RadioGroups and fourteen TextViews.
 * Four bindable inputs enter only through abstract setters that a concrete subclass implements: a
 * CameraViewModel, a ShootConfig, a SetVideoFragment.VideoSettings and a BleViewModel. The
 * matching getters hand back whatever those setters stored. Construction goes through
 * inflateInternal for a fresh layout or ViewDataBinding.bind for an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;
import app.observers.ShootConfig;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.more.SetVideoFragment;

public abstract class CameraSetVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView antiShakeText;

  /**
   * The CheckBox fields start here. Because each is final, it keeps the view handed to the
   * constructor for the whole life of the binding.
   */
  @NonNull
  public final CheckBox intelligentTakeBox;

  @NonNull
  public final CheckBox photoFrameBox;

  @NonNull
  public final CheckBox savePanoramaBox;

  @NonNull
  public final CheckBox selfieFollowBox;

  @NonNull
  public final CheckBox smartFollowBox;

  @NonNull
  public final CheckBox storyCountdownBox;

  @NonNull
  public final CheckBox takePhotoMirrorBox;

  @NonNull
  public final CheckBox videoFlashBox;

  @NonNull
  public final CheckBox videoGridBox;

  @NonNull
  public final CheckBox videoMicBox;

  @NonNull
  public final CheckBox videoShakeBox;

  @NonNull
  public final TextView flashLightText;

  @NonNull
  public final ImageButton selfieFollowButton;

  @NonNull
  public final TextView photoFrameSetText;

  /**
   * RadioButtons are kept as separate fields alongside the RadioGroup fields, so code can check or
   * read a single option directly instead of looking it up inside a group.
   */
  @NonNull
  public final RadioButton flashAutoButton;

  @NonNull
  public final RadioButton flashCloseButton;

  @NonNull
  public final RadioButton flashOpenButton;

  @NonNull
  public final RadioButton flashTorchButton;

  @NonNull
  public final RadioButton gridButton;

  @NonNull
  public final RadioButton gridDiagonalButton;

  @NonNull
  public final RadioButton gridNoneButton;

  @NonNull
  public final RadioButton micInButton;

  @NonNull
  public final RadioButton micOutButton;

  @NonNull
  public final RadioButton micScoButton;

  /**
   * The constructor maps each spelled-out parameter to a digit-named field. For example,
   * rbPhotoFrameEightteenToNine becomes photoFrame18to9Button and rbPhotoFrameOneToOne becomes
   * photoFrame1to1Button.
   */
  @NonNull
  public final RadioButton photoFrame18to9Button;

  @NonNull
  public final RadioButton photoFrame4to3Button;

  @NonNull
  public final RadioButton photoFrame1to1Button;

  @NonNull
  public final RadioButton photoFrame16to9Button;

  /**
   * The four RadioGroup fields. A group reports which of its buttons is checked, while the button
   * fields above let code address one option at a time.
   */
  @NonNull
  public final RadioGroup photoFrameGroup;

  @NonNull
  public final RadioGroup videoFlashGroup;

  @NonNull
  public final RadioGroup videoGridGroup;

  @NonNull
  public final RadioGroup videoMicGroup;

  @NonNull
  public final TextView savePanoramaText;

  @NonNull
  public final TextView storyCountdownText;

  @NonNull
  public final TextView takePhotoMirrorText;

  @NonNull
  public final TextView selfieFollowText;

  /**
   * whiteBalanceLabel is filled from the tvWhiteBalance parameter, and whiteBalanceValue is filled
   * from whiteBalance. The two are easy to swap when editing the constructor.
   */
  @NonNull
  public final TextView whiteBalanceLabel;

  @NonNull
  public final TextView videoGridText;

  @NonNull
  public final TextView intelligentTakeText;

  @NonNull
  public final TextView videoMicText;

  @NonNull
  public final TextView smartFollowText;

  @NonNull
  public final TextView smartFollowHintText;

  @NonNull
  public final TextView whiteBalanceValue;

  /**
   * The four bindable fields are public so the concrete setters can store into them. Assigning one
   * directly bypasses its setter and whatever rebinding that setter triggers. Each reads as null
   * until set.
   */
  @Bindable
  public CameraViewModel cameraConfig;

  @Bindable
  public ShootConfig videoConfig;

  @Bindable
  public SetVideoFragment.VideoSettings videoSettings;

  @Bindable
  public BleViewModel bleViewModel;

  /**
   * Parameter order must match what the concrete subclass passes. Many parameters share a type, so
   * swapping two CheckBoxes or two RadioButtons would still compile but wire a field to the wrong
   * view.
   */
  public CameraSetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraSettingAntiShake, CheckBox cbIntelligentTake, CheckBox cbPhotoFrame,
      CheckBox cbSavePanorama, CheckBox cbSelfieFollow, CheckBox cbSmartFollow,
      CheckBox cbStoryCountdown, CheckBox cbTakephotoMirror, CheckBox cbVideoFlash,
      CheckBox cbVideoGrid, CheckBox cbVideoMic, CheckBox cbVideoShake, TextView flashLight,
      ImageButton ibSelfieFollow, TextView photoFrameSet, RadioButton rbFlashAuto,
      RadioButton rbFlashClose, RadioButton rbFlashOpen, RadioButton rbFlashTorch,
      RadioButton rbGrid, RadioButton rbGridAndDiagonal, RadioButton rbGridNone,
      RadioButton rbMicIn, RadioButton rbMicOut, RadioButton rbMicSco,
      RadioButton rbPhotoFrameEightteenToNine, RadioButton rbPhotoFrameFourToThree,
      RadioButton rbPhotoFrameOneToOne, RadioButton rbPhotoFrameSixteenToNine,
      RadioGroup rgPhotoFrame, RadioGroup rgVideoFlash, RadioGroup rgVideoGrid,
      RadioGroup rgVideoMic, TextView savePanoramaOriginalFilm, TextView storyCountdown,
      TextView takePhotoMirror, TextView tvSelfieFollow, TextView tvWhiteBalance,
      TextView videoGridShow, TextView videoIntelligentTake, TextView videoMic,
      TextView videoOneKeySmartFollow, TextView videoSmartFollowHint, TextView whiteBalance) {
    // Stores the root and component, and passes _localFieldCount unchanged to the ViewDataBinding
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.antiShakeText = cameraSettingAntiShake;
    this.intelligentTakeBox = cbIntelligentTake;
    this.photoFrameBox = cbPhotoFrame;
    this.savePanoramaBox = cbSavePanorama;
    this.selfieFollowBox = cbSelfieFollow;
    this.smartFollowBox = cbSmartFollow;
    this.storyCountdownBox = cbStoryCountdown;
    this.takePhotoMirrorBox = cbTakephotoMirror;
    this.videoFlashBox = cbVideoFlash;
    this.videoGridBox = cbVideoGrid;
    this.videoMicBox = cbVideoMic;
    this.videoShakeBox = cbVideoShake;
    this.flashLightText = flashLight;
    this.selfieFollowButton = ibSelfieFollow;
    this.photoFrameSetText = photoFrameSet;
    this.flashAutoButton = rbFlashAuto;
    this.flashCloseButton = rbFlashClose;
    this.flashOpenButton = rbFlashOpen;
    this.flashTorchButton = rbFlashTorch;
    this.gridButton = rbGrid;
    this.gridDiagonalButton = rbGridAndDiagonal;
    this.gridNoneButton = rbGridNone;
    this.micInButton = rbMicIn;
    this.micOutButton = rbMicOut;
    this.micScoButton = rbMicSco;
    this.photoFrame18to9Button = rbPhotoFrameEightteenToNine;
    this.photoFrame4to3Button = rbPhotoFrameFourToThree;
    this.photoFrame1to1Button = rbPhotoFrameOneToOne;
    this.photoFrame16to9Button = rbPhotoFrameSixteenToNine;
    this.photoFrameGroup = rgPhotoFrame;
    this.videoFlashGroup = rgVideoFlash;
    this.videoGridGroup = rgVideoGrid;
    this.videoMicGroup = rgVideoMic;
    this.savePanoramaText = savePanoramaOriginalFilm;
    this.storyCountdownText = storyCountdown;
    this.takePhotoMirrorText = takePhotoMirror;
    this.selfieFollowText = tvSelfieFollow;
    this.whiteBalanceLabel = tvWhiteBalance;
    this.videoGridText = videoGridShow;
    this.intelligentTakeText = videoIntelligentTake;
    this.videoMicText = videoMic;
    this.smartFollowText = videoOneKeySmartFollow;
    this.smartFollowHintText = videoSmartFollowHint;
    this.whiteBalanceValue = whiteBalance;
  }

  /**
   * All four setters are abstract. Each is the only method here that takes a new value for its
   * bindable field and is in a position to push it to the views.
   */
  public abstract void setCameraConfig(@Nullable CameraViewModel cameraConfig);

  public abstract void setVideoConfig(@Nullable ShootConfig videoConfig);

  public abstract void setVideoSettings(@Nullable SetVideoFragment.VideoSettings videoSettings);

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  /**
   * Each getter returns the stored field as is, in an order unrelated to the setters, and yields
   * null before its setter has run.
   */
  @Nullable
  public BleViewModel getBleViewModel() {
    return bleViewModel;
  }

  @Nullable
  public SetVideoFragment.VideoSettings getVideoSettings() {
    return videoSettings;
  }

  @Nullable
  public ShootConfig getVideoConfig() {
    return videoConfig;
  }

  @Nullable
  public CameraViewModel getCameraConfig() {
    return cameraConfig;
  }

  @NonNull
  public static CameraSetVideoBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSetVideoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraSetVideoBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // params, leaving the caller to add the returned root view.
    return ViewDataBinding.<CameraSetVideoBinding>inflateInternal(inflater, ResourceIds.LayoutIds.camera_set_video_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraSetVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must attach
    // itself.
    return ViewDataBinding.<CameraSetVideoBinding>inflateInternal(inflater, ResourceIds.LayoutIds.camera_set_video_frag, null, false, component);
  }

  public static CameraSetVideoBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSetVideoBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for camera_set_video_frag being this type. Any other
    // type makes the cast throw ClassCastException.
    return (CameraSetVideoBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.camera_set_video_frag);
  }
}
