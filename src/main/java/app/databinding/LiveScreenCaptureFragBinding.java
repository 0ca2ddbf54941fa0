/*
 * Ties the live screen capture fragment layout to code: the constructor stores thirty views. Four
 * bindable fields carry a BleViewModel, a DeviceViewModel, a LiveAssistantViewModel and a
 * LiveAssistantFragment.ViewEventHandler for the layout's expressions to read. Values go in
 * through the abstract setters, which the concrete binding for this layout implements, while the
 * getters just return the stored field. Instances come from the static factories, each ending in
 * inflateInternal or bind with R.layout.live_screen_capture_frag. The non-deprecated factories
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.liveassistant.LiveAssistantFragment;
import com.dorratec.cama.camera.liveassistant.LiveAssistantViewModel;
import com.dorratec.common.viewmodel.DeviceViewModel;

public abstract class LiveScreenCaptureFragBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;
  @NonNull
  public final Button btnFront;
  @NonNull
  public final Button btnMore;
  @NonNull
  public final Button btnOpen;
  @NonNull
  public final Button btnRear;
  @NonNull
  public final ConstraintLayout clMain;
  @NonNull
  public final ImageView imgBtnMirror;
  @NonNull
  public final ImageView ivAssistantBack;
  @NonNull
  public final ImageView ivAssistantHelp;
  @NonNull
  public final ImageView ivAssistantIcon;
  @NonNull
  public final ImageView ivBluetooth;
  @NonNull
  public final ImageView ivLoadPlay;
  @NonNull
  public final ConstraintLayout layoutCamera;
  @NonNull
  public final FrameLayout layoutClose;
  @NonNull
  public final FrameLayout layoutFront;
  @NonNull
  public final FrameLayout layoutOpen;
  @NonNull
  public final FrameLayout layoutRear;
  @NonNull
  public final LinearLayout llAssistantOpen;
  @NonNull
  public final LinearLayout llConnect;
  @NonNull
  public final ConstraintLayout rlPictureMirror;
  /**
   * Both scroll views are always held as non-null fields, and nothing in this class chooses
   * between them.
   */
  @NonNull
  public final ScrollView srLive;
  @NonNull
  public final ScrollView srNormal;
  @NonNull
  public final TextView tvAssistantExplain;
  @NonNull
  public final TextView tvAssistantOpen;
  @NonNull
  public final TextView tvCamera;
  @NonNull
  public final TextView tvDesc1;
  @NonNull
  public final TextView tvDesc2;
  @NonNull
  public final TextView tvDesc3;
  @NonNull
  public final TextView tvMirror;
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBleViewModel has stored a value, so an early getBleViewModel call returns null.
   */
  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * Holds the nested handler type of LiveAssistantFragment. It is stored and read back just like
   * the view models, through setLiveAssistantHandler and getLiveAssistantHandler.
   */
  @Bindable
  public LiveAssistantFragment.ViewEventHandler mLiveAssistantHandler;

  @Bindable
  public DeviceViewModel mDeviceViewModel;

  @Bindable
  public LiveAssistantViewModel mLiveAssistantModel;

  public LiveScreenCaptureFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnFront, Button btnMore, Button btnOpen,
      Button btnRear, ConstraintLayout clMain, ImageView imgBtnMirror,
      ImageView ivAssistantBack, ImageView ivAssistantHelp, ImageView ivAssistantIcon,
      ImageView ivBluetooth, ImageView ivLoadPlay, ConstraintLayout layoutCamera,
      FrameLayout layoutClose, FrameLayout layoutFront, FrameLayout layoutOpen,
      FrameLayout layoutRear, LinearLayout llAssistantOpen, LinearLayout llConnect,
      ConstraintLayout rlPictureMirror, ScrollView srLive, ScrollView srNormal,
      TextView tvAssistantExplain, TextView tvAssistantOpen, TextView tvCamera, TextView tvDesc1,
      TextView tvDesc2, TextView tvDesc3, TextView tvMirror, TextView tvTitle) {
    // The super call must come first in Java. It records the root and the count of observable
    // local fields before the thirty views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFront = btnFront;
    this.btnMore = btnMore;
    this.btnOpen = btnOpen;
    this.btnRear = btnRear;
    this.clMain = clMain;
    this.imgBtnMirror = imgBtnMirror;
    this.ivAssistantBack = ivAssistantBack;
    this.ivAssistantHelp = ivAssistantHelp;
    this.ivAssistantIcon = ivAssistantIcon;
    this.ivBluetooth = ivBluetooth;
    this.ivLoadPlay = ivLoadPlay;
    this.layoutCamera = layoutCamera;
    this.layoutClose = layoutClose;
    this.layoutFront = layoutFront;
    this.layoutOpen = layoutOpen;
    this.layoutRear = layoutRear;
    this.llAssistantOpen = llAssistantOpen;
    this.llConnect = llConnect;
    this.rlPictureMirror = rlPictureMirror;
    this.srLive = srLive;
    this.srNormal = srNormal;
    this.tvAssistantExplain = tvAssistantExplain;
    this.tvAssistantOpen = tvAssistantOpen;
    this.tvCamera = tvCamera;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvMirror = tvMirror;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract while getters are concrete. getBleViewModel only returns mBleViewModel,
   * so it reflects whatever the concrete setter stored.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setLiveAssistantHandler(
      @Nullable LiveAssistantFragment.ViewEventHandler liveAssistantHandler);

  @Nullable
  public LiveAssistantFragment.ViewEventHandler getLiveAssistantHandler() {
    return mLiveAssistantHandler;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  /**
   * Same pattern for the live assistant model. Nothing here checks for null, so a null argument
   * simply clears what getLiveAssistantModel returns if the concrete setter stores it.
   */
  public abstract void setLiveAssistantModel(
      @Nullable LiveAssistantViewModel liveAssistantModel);

  @Nullable
  public LiveAssistantViewModel getLiveAssistantModel() {
    return mLiveAssistantModel;
  }

  @NonNull
  public static LiveScreenCaptureFragBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null when no default component has
    // been set.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveScreenCaptureFragBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the fragment view is added to root at once. With
    // false, root only shapes its layout parameters.
    return inflateInternal(inflater, R.layout.live_screen_capture_frag, root, attachToRoot,
        _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LiveScreenCaptureFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateDefault(inflater) lands here with root null and attachToRoot false, so the fragment's
    // root view comes back unparented and without container layout parameters.
    return inflateInternal(inflater, R.layout.live_screen_capture_frag, null, false,
        _bindingComponent);
  }

  @NonNull
  public static LiveScreenCaptureFragBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveScreenCaptureFragBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from live_screen_capture_frag, the layout
    // id handed to bind.
    return (LiveScreenCaptureFragBinding) bind(_bindingComponent, _view, R.layout.live_screen_capture_frag);
  }

  public static LiveScreenCaptureFragBinding bindViewDefault(@NonNull View _view) {
    // Used for a view that already exists, so no inflation happens. Only the binding object is
    // created or looked up.
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }
}
