/*
 * Exposes the views of the camera_resolution_dialog layout and three bound variables: an action
 * handler, a camera mode and a camera view model. The views are three radio groups named for frame
 * rate, speed multiple and resolution, the buttons beside them, an experimental checkbox, and
 * labels. The constructor maps views received under layout-style parameter names onto shorter
 * public fields. The static factories inflate or bind that layout through ViewDataBinding and cast
 * the result. The abstract setters leave applying each variable to the concrete subclass, and the
 * getters return the fields, which are null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.ResolutionDialogFragment;

public abstract class CameraResolutionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox experimentButton;

  @NonNull
  public final ImageButton experimentIcon;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout frameRow;

  @NonNull
  public final LinearLayout resolutionRow;

  /**
   * Each button is held as its own field alongside the group fields. The current choice can be
   * read from a group's checked id or from each button's isChecked.
   */
  @NonNull
  public final RadioButton frame24;

  @NonNull
  public final RadioButton frame25;

  @NonNull
  public final RadioButton frame30;

  @NonNull
  public final RadioButton frame60;

  @NonNull
  public final RadioButton multiple10x;

  @NonNull
  public final RadioButton multiple15x;

  @NonNull
  public final RadioButton multiple30x;

  @NonNull
  public final RadioButton multiple5x;

  @NonNull
  public final RadioButton resolution1080;

  @NonNull
  public final RadioButton resolution4k;

  @NonNull
  public final RadioButton resolution720;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. If frame24 and frame60
   * both belong to frameRateGroup, checking frame60 unchecks frame24.
   */
  @NonNull
  public final RadioGroup frameRateGroup;

  @NonNull
  public final RadioGroup multipleGroup;

  @NonNull
  public final RadioGroup resolutionGroup;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView experimentalLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView frameRateLabel;

  @NonNull
  public final TextView resolutionLabel;

  /**
   * Stays null until setResolutionListener stores a handler, so the getter can return null.
   */
  @Bindable
  public ResolutionDialogFragment.ActionHandler mResolutionListener;

  @Bindable
  public CameraMode mCameraMode;

  @Bindable
  public CameraViewModel mCameraConfig;

  /**
   * Arguments are positional and many share a type (eleven RadioButton, five TextView, three
   * RadioGroup), so a swap compiles and silently wires the wrong view. For example, rbMultiple5x
   * comes after rbMultiple30x in the list and is stored in multiple5x.
   */
  public CameraResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbExperimentFunction, ImageButton ibExperimental, ImageView ivBack,
      LinearLayout llFrame, LinearLayout llResolution, RadioButton rbFrame24, RadioButton rbFrame25,
      RadioButton rbFrame30, RadioButton rbFrame60, RadioButton rbMultiple10x,
      RadioButton rbMultiple15x, RadioButton rbMultiple30x, RadioButton rbMultiple5x,
      RadioButton rbResolution1080, RadioButton rbResolution4k, RadioButton rbResolution720,
      RadioGroup rgFrameRate, RadioGroup rgMultiple, RadioGroup rgResolution, TextView speed,
      TextView tvExperimental, TextView tvTitle, TextView videoFrameRate,
      TextView videoResolution) {
    // The base constructor must run first, so the root and component are in place before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.experimentButton = cbExperimentFunction;
    this.experimentIcon = ibExperimental;
    this.backButton = ivBack;
    this.frameRow = llFrame;
    this.resolutionRow = llResolution;
    this.frame24 = rbFrame24;
    this.frame25 = rbFrame25;
    this.frame30 = rbFrame30;
    this.frame60 = rbFrame60;
    this.multiple10x = rbMultiple10x;
    this.multiple15x = rbMultiple15x;
    this.multiple30x = rbMultiple30x;
    this.multiple5x = rbMultiple5x;
    this.resolution1080 = rbResolution1080;
    this.resolution4k = rbResolution4k;
    this.resolution720 = rbResolution720;
    this.frameRateGroup = rgFrameRate;
    this.multipleGroup = rgMultiple;
    this.resolutionGroup = rgResolution;
    this.speedLabel = speed;
    this.experimentalLabel = tvExperimental;
    this.titleLabel = tvTitle;
    this.frameRateLabel = videoFrameRate;
    this.resolutionLabel = videoResolution;
  }

  /**
   * Abstract, so how the handler reaches the views depends on the concrete subclass; null is
   * accepted.
   */
  public abstract void setResolutionListener(
      @Nullable ResolutionDialogFragment.ActionHandler resolutionListener);

  @Nullable
  public ResolutionDialogFragment.ActionHandler getResolutionListener() {
    return mResolutionListener;
  }

  public abstract void setCameraMode(@Nullable CameraMode cameraMode);

  @Nullable
  public CameraMode getCameraMode() {
    return mCameraMode;
  }

  public abstract void setCameraConfig(@Nullable CameraViewModel cameraConfig);

  @Nullable
  public CameraViewModel getCameraConfig() {
    return mCameraConfig;
  }

  @NonNull
  public static CameraResolutionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraResolutionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the dialog's root detached.
    return (CameraResolutionBinding)inflateInternal(inflater, R.layout.camera_resolution_dialog, null, false, component);
  }

  @NonNull
  public static CameraResolutionBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInto(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraResolutionBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CameraResolutionBinding)inflateInternal(inflater, R.layout.camera_resolution_dialog, parent, attachToParent, component);
  }

  public static CameraResolutionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraResolutionBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a camera_resolution_dialog inflation for bind to build this
    // binding.
    return (CameraResolutionBinding)bind(component, view, R.layout.camera_resolution_dialog);
  }
}
