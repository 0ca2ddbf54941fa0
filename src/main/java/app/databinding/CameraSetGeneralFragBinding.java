/*
 * Gives typed, non-null references to the views of the camera_set_general_frag layout and four
 * nullable bindable slots for the objects that layout reads. The static factories are the entry
 * points. Each one routes through the default binding component to the framework's bind or
 * inflateInternal, then casts the result to this type. The framework calls the constructor with
 * the views already found. Callers then fill the slots through the abstract setters, which the
 * concrete subclass implements, and the getters read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera.remote.RemoteViewModel;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import app.camera3.CameraViewModel;

/**
 * Abstract because its setters are abstract, so every instance is a concrete subclass obtained
 * through the static factories below.
 */
public abstract class CameraSetGeneralFragBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox remoteCheckBox;

  @NonNull
  public final CheckBox sleepModeCheckBox;

  @NonNull
  public final CheckBox themeCheckBox;

  @NonNull
  public final CheckedGroup sleepModeGroup;

  @NonNull
  public final CheckedTextView demonstrationCheckedText;

  @NonNull
  public final TextView demonstrationModeText;

  @NonNull
  public final TextView deviceManagementText;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView deviceSnText;

  @NonNull
  public final TextView deviceVersionText;

  @NonNull
  public final ImageView primeLabelImage;

  @NonNull
  public final ImageView remoteTipImage;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final ConstraintLayout proModelLayout;

  @NonNull
  public final RadioButton remoteOffButton;

  @NonNull
  public final RadioButton remoteOnButton;

  @NonNull
  public final RadioButton sleepCloseButton;

  @NonNull
  public final RadioButton sleepOneButton;

  @NonNull
  public final RadioButton sleepTenButton;

  @NonNull
  public final RadioButton sleepThreeButton;

  @NonNull
  public final RadioButton themeDefaultButton;

  @NonNull
  public final RadioButton themePearlButton;

  @NonNull
  public final RadioButton themePinkButton;

  @NonNull
  public final RadioGroup remoteRadioGroup;

  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final TextView themeSettingText;

  @NonNull
  public final TextView allowRemoteText;

  @NonNull
  public final TextView deviceModelLabel;

  @NonNull
  public final TextView deviceNameLabel;

  @NonNull
  public final TextView firmwareVersionText;

  @NonNull
  public final TextView noviceTeachingText;

  @NonNull
  public final TextView proModelText;

  @NonNull
  public final TextView proModelDescribeText;

  @NonNull
  public final TextView proModelState;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView stbKeyTeachingText;

  @NonNull
  public final TextView usageNoticeText;

  /**
   * Bindable slots are public and not final, so assigning one directly changes what its getter
   * returns but bypasses the setter and any view refresh the subclass performs there; each is null
   * until filled.
   */
  @Bindable
  public CameraViewModel settingsViewModel;

  @Bindable
  public BleViewModel bleViewModel;

  @Bindable
  public SetGeneralFragment.ClickHandler generalOptions;

  @Bindable
  public RemoteViewModel proModel;

  /**
   * Every view arrives by position and is stored in a field whose name differs from its parameter;
   * for example, cbRemote becomes remoteCheckBox and rbSleepModeTen becomes sleepTenButton. Most
   * parameters share a type such as TextView or RadioButton, so swapping two arguments still
   * compiles but wires the wrong view to a field.
   */
  public CameraSetGeneralFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRemote, CheckBox cbSleepMode, CheckBox cbTheme, CheckedGroup cgSleepMode,
      CheckedTextView ctvDemonstration, TextView demonstrationMode, TextView deviceManagement,
      TextView deviceModel, TextView deviceName, TextView deviceSn, TextView deviceVersion,
      ImageView ivPrimeSmallLabel, ImageView ivRemoteControlTip, ImageView ivTheme,
      ConstraintLayout llProModel, RadioButton rbRemoteOff, RadioButton rbRemoteOn,
      RadioButton rbSleepModeClose, RadioButton rbSleepModeOne, RadioButton rbSleepModeTen,
      RadioButton rbSleepModeThree, RadioButton rbThemeDefault, RadioButton rbThemePearl,
      RadioButton rbThemePink, RadioGroup rgRemote, RadioGroup rgTheme, TextView themeSetting,
      TextView tvAllowRemoteControl, TextView tvDeviceModel, TextView tvDeviceName,
      TextView tvFirmwareVersion, TextView tvNoviceTeaching, TextView tvProModel,
      TextView tvProModelDescribe, TextView tvProModelState, TextView tvSerial,
      TextView tvStbKeyTeaching, TextView tvUsageNotice) {
    // Records the binding component, the root view and how many observable local fields the
    // binding tracks, ahead of the view assignments as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteCheckBox = cbRemote;
    this.sleepModeCheckBox = cbSleepMode;
    this.themeCheckBox = cbTheme;
    this.sleepModeGroup = cgSleepMode;
    this.demonstrationCheckedText = ctvDemonstration;
    this.demonstrationModeText = demonstrationMode;
    this.deviceManagementText = deviceManagement;
    this.deviceModelText = deviceModel;
    this.deviceNameText = deviceName;
    this.deviceSnText = deviceSn;
    this.deviceVersionText = deviceVersion;
    this.primeLabelImage = ivPrimeSmallLabel;
    this.remoteTipImage = ivRemoteControlTip;
    this.themeImage = ivTheme;
    this.proModelLayout = llProModel;
    this.remoteOffButton = rbRemoteOff;
    this.remoteOnButton = rbRemoteOn;
    this.sleepCloseButton = rbSleepModeClose;
    this.sleepOneButton = rbSleepModeOne;
    this.sleepTenButton = rbSleepModeTen;
    this.sleepThreeButton = rbSleepModeThree;
    this.themeDefaultButton = rbThemeDefault;
    this.themePearlButton = rbThemePearl;
    this.themePinkButton = rbThemePink;
    this.remoteRadioGroup = rgRemote;
    this.themeRadioGroup = rgTheme;
    this.themeSettingText = themeSetting;
    this.allowRemoteText = tvAllowRemoteControl;
    // Two TextView pairs are easy to confuse here: tvDeviceModel and tvDeviceName go to the Label
    // fields, while the unprefixed deviceModel and deviceName were stored in deviceModelText and
    // deviceNameText above.
    this.deviceModelLabel = tvDeviceModel;
    this.deviceNameLabel = tvDeviceName;
    this.firmwareVersionText = tvFirmwareVersion;
    this.noviceTeachingText = tvNoviceTeaching;
    this.proModelText = tvProModel;
    this.proModelDescribeText = tvProModelDescribe;
    this.proModelState = tvProModelState;
    this.serialText = tvSerial;
    this.stbKeyTeachingText = tvStbKeyTeaching;
    this.usageNoticeText = tvUsageNotice;
  }

  /**
   * Abstract, so storing the value and refreshing dependent views is up to the concrete subclass,
   * and the annotation allows null; the same holds for the other three setters.
   */
  public abstract void setSettingsViewModel(@Nullable CameraViewModel settingsViewModel);

  /**
   * Returns the field as it stands, which is null before any setter call or direct assignment has
   * filled it.
   */
  @Nullable
  public CameraViewModel getSettingsViewModel() {
    return settingsViewModel;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return bleViewModel;
  }

  public abstract void setGeneralOptions(
      @Nullable SetGeneralFragment.ClickHandler generalOptions);

  @Nullable
  public SetGeneralFragment.ClickHandler getGeneralOptions() {
    return generalOptions;
  }

  public abstract void setProModel(@Nullable RemoteViewModel proModel);

  @Nullable
  public RemoteViewModel getProModel() {
    return proModel;
  }

  /**
   * Binds an already inflated view using whatever default component DataBindingUtil holds, which
   * is null unless one was registered.
   */
  public static CameraSetGeneralFragBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static CameraSetGeneralFragBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a camera_set_general_frag inflation; a view from
    // another layout will not yield this type.
    return (CameraSetGeneralFragBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_general_frag);
  }

  @NonNull
  public static CameraSetGeneralFragBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSetGeneralFragBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be resolved against it, and attachToRoot
    // decides whether the inflated tree is also added to that parent.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CameraSetGeneralFragBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CameraSetGeneralFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_general_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraSetGeneralFragBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version, with root fixed to null and attachToRoot fixed to false.
    return (CameraSetGeneralFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_set_general_frag, null, false, component);
  }
}
