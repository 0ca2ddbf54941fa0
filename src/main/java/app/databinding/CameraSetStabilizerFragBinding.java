/*
 * Binds the camera_set_stabilizer_frag layout, a settings screen whose controls are all exposed as
 * final view fields. These include check boxes, checkable texts, radio buttons, two kinds of
 * button group, a ShadowSeekBar, and plain texts for section titles and actions. The class carries
 * three bindable variables: a CameraViewModel, a SetStabilizerFragment.ClickHandler and a
 * BleViewModel. A caller gets the binding through bind or inflate and then hands in all three
 * through the abstract setters, whose effect on the views is left to the concrete binding. The
 * getters only read back what the fields hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.more.SetStabilizerFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import com.dorratec.ui.ShadowSeekBar;

public abstract class CameraSetStabilizerFragBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox videoClickCheckBox;

  /**
   * clickModeGroup, joystickSpeedGroup and sceneModeGroup are the app's CheckedGroup widget, while
   * joystickDirectionGroup is a plain RadioGroup. Code that finds or reacts to a checked child
   * must use each group's own API.
   */
  @NonNull
  public final CheckedGroup clickModeGroup;

  @NonNull
  public final RadioGroup joystickDirectionGroup;

  @NonNull
  public final CheckedGroup joystickSpeedGroup;

  @NonNull
  public final CheckedGroup sceneModeGroup;

  /**
   * rollReverse and yawReverse are CheckedTextView, so their on or off state is read with
   * isChecked() and not from text content.
   */
  @NonNull
  public final CheckedTextView rollReverse;

  @NonNull
  public final CheckedTextView yawReverse;

  @NonNull
  public final TextView customMenu;

  @NonNull
  public final TextView followMode;

  @NonNull
  public final TextView motorCalibration;

  @NonNull
  public final TextView ptzCalibration;

  @NonNull
  public final TextView ptzHorizontal;

  @NonNull
  public final TextView ptzSlow;

  @NonNull
  public final TextView ptzTrimming;

  @NonNull
  public final TextView ptzVertical;

  /**
   * The click, motion and speed RadioButton fields are exposed one by one. The layout, not this
   * class, decides which group each button sits in.
   */
  @NonNull
  public final RadioButton clickAlbumButton;

  @NonNull
  public final RadioButton clickCameraButton;

  @NonNull
  public final RadioButton clickCaptureButton;

  @NonNull
  public final RadioButton clickDefaultButton;

  @NonNull
  public final RadioButton clickLoopButton;

  @NonNull
  public final RadioButton clickMenuButton;

  @NonNull
  public final RadioButton clickTraceButton;

  @NonNull
  public final RadioButton freeButton;

  @NonNull
  public final RadioButton highButton;

  @NonNull
  public final RadioButton horVerButton;

  @NonNull
  public final RadioButton mediumButton;

  @NonNull
  public final RadioButton runButton;

  @NonNull
  public final RadioButton slowButton;

  @NonNull
  public final RadioButton walkButton;

  @NonNull
  public final TextView rockerDirection;

  @NonNull
  public final TextView rockerSpeed;

  /**
   * A ShadowSeekBar rather than the platform SeekBar, so its range and listener come from that
   * widget's own API.
   */
  @NonNull
  public final ShadowSeekBar zoomSpeedSeekBar;

  @NonNull
  public final TextView sceneMode;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView ptzFollowText;

  @NonNull
  public final TextView zoomSpeedText;

  /**
   * The three bindable fields are public and not final. Assigning one directly bypasses its setter
   * and anything that setter does on a change.
   */
  @Bindable
  public CameraViewModel mStabilizerViewModel;

  /**
   * Typed as SetStabilizerFragment.ClickHandler, the nested class from the fragment, so this
   * binding depends on that class.
   */
  @Bindable
  public SetStabilizerFragment.ClickHandler mStabilizerOption;

  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * Each view argument is stored in the field of the same name. The parameter list groups
   * arguments by widget type, not by where they sit on screen, so callers must follow this exact
   * order.
   */
  public CameraSetStabilizerFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox videoClickCheckBox, CheckedGroup clickModeGroup,
      RadioGroup joystickDirectionGroup, CheckedGroup joystickSpeedGroup,
      CheckedGroup sceneModeGroup, CheckedTextView rollReverse, CheckedTextView yawReverse,
      TextView customMenu, TextView followMode, TextView motorCalibration,
      TextView ptzCalibration, TextView ptzHorizontal, TextView ptzSlow, TextView ptzTrimming,
      TextView ptzVertical, RadioButton clickAlbumButton, RadioButton clickCameraButton,
      RadioButton clickCaptureButton, RadioButton clickDefaultButton, RadioButton clickLoopButton,
      RadioButton clickMenuButton, RadioButton clickTraceButton, RadioButton freeButton,
      RadioButton highButton, RadioButton horVerButton, RadioButton mediumButton,
      RadioButton runButton, RadioButton slowButton, RadioButton walkButton,
      TextView rockerDirection, TextView rockerSpeed, ShadowSeekBar zoomSpeedSeekBar,
      TextView sceneMode, TextView fastText, TextView ptzFollowText, TextView zoomSpeedText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the view
    // arguments are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoClickCheckBox = videoClickCheckBox;
    this.clickModeGroup = clickModeGroup;
    this.joystickDirectionGroup = joystickDirectionGroup;
    this.joystickSpeedGroup = joystickSpeedGroup;
    this.sceneModeGroup = sceneModeGroup;
    this.rollReverse = rollReverse;
    this.yawReverse = yawReverse;
    this.customMenu = customMenu;
    this.followMode = followMode;
    this.motorCalibration = motorCalibration;
    this.ptzCalibration = ptzCalibration;
    this.ptzHorizontal = ptzHorizontal;
    this.ptzSlow = ptzSlow;
    this.ptzTrimming = ptzTrimming;
    this.ptzVertical = ptzVertical;
    this.clickAlbumButton = clickAlbumButton;
    this.clickCameraButton = clickCameraButton;
    this.clickCaptureButton = clickCaptureButton;
    this.clickDefaultButton = clickDefaultButton;
    this.clickLoopButton = clickLoopButton;
    this.clickMenuButton = clickMenuButton;
    this.clickTraceButton = clickTraceButton;
    this.freeButton = freeButton;
    this.highButton = highButton;
    this.horVerButton = horVerButton;
    this.mediumButton = mediumButton;
    this.runButton = runButton;
    this.slowButton = slowButton;
    this.walkButton = walkButton;
    this.rockerDirection = rockerDirection;
    this.rockerSpeed = rockerSpeed;
    this.zoomSpeedSeekBar = zoomSpeedSeekBar;
    this.sceneMode = sceneMode;
    this.fastText = fastText;
    this.ptzFollowText = ptzFollowText;
    this.zoomSpeedText = zoomSpeedText;
  }

  public abstract void setStabilizerViewModel(@Nullable CameraViewModel stabilizerViewModel);

  /**
   * Returns the field unchanged, which is null until it is assigned.
   */
  @Nullable
  public CameraViewModel getStabilizerViewModel() {
    return mStabilizerViewModel;
  }

  /**
   * The setter's parameter is called option while the field is mStabilizerOption; both refer to
   * the same variable.
   */
  public abstract void setStabilizerOption(@Nullable SetStabilizerFragment.ClickHandler option);

  @Nullable
  public SetStabilizerFragment.ClickHandler getStabilizerOption() {
    return mStabilizerOption;
  }

  /**
   * The BLE view model is a separate variable from the camera one, so the two can be set and
   * cleared independently.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public static CameraSetStabilizerFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CameraSetStabilizerFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.camera_set_stabilizer_frag maps to this binding class.
    return (CameraSetStabilizerFragBinding)bind(component, view, R.layout.camera_set_stabilizer_frag);
  }

  @NonNull
  public static CameraSetStabilizerFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSetStabilizerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CameraSetStabilizerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return (CameraSetStabilizerFragBinding)inflateInternal(inflater, R.layout.camera_set_stabilizer_frag, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CameraSetStabilizerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so layout_ attributes on the top element are ignored
    // until it is added to a container.
    return (CameraSetStabilizerFragBinding)inflateInternal(inflater, R.layout.camera_set_stabilizer_frag, null, false, component);
  }
}
