/*
 * Binds the camera_frag layout. It exposes the camera preview, the action view, the row of icon
 * buttons, the zoom seek bar and its readout, the text labels, the track overlay and five view
 * stubs as final fields. It also has seventeen bindable variables that hold view models and a
 * CameraCallback. View references are fixed by the constructor. Variables are written through
 * abstract setters and read through getters that return the fields as stored. Instances come from
 * inflate, which builds the hierarchy from camera_frag, or from bind, which wraps an existing view
 * of that layout. The shorter overloads fill in a null parent or the default binding component and
 * hand off to the two full forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import app.bottom.BottomModel;
import app.camera.remote.RemoteViewModel;
import app.camera.track.FaceTrackingViewModel;
import app.camera.track.GestureViewModel;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.filter.LiveViewModel;
import app.fenritix.FenriTixViewModel;
import app.gesture.StoryViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.android.CameraView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.widget.CameraActionView;
import com.dorratec.cama.camera.widget.ModeSwitch;
import com.dorratec.cama.camera.widget.PartitionSeekBar;
import com.dorratec.cama.camera.widget.TrackView;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.viewmodel.DeviceViewModel;

public abstract class CameraFragBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final CameraActionView actionView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * This is only a container view. The fragment shown in it is added through a FragmentManager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView templateListContainer;

  /**
   * A ConstraintLayout Group sets the visibility of each view it references when layout runs. This
   * overrides visibility that was set directly on those views, so toggle the group rather than its
   * members.
   */
  @NonNull
  public final Group fenriTixGroup;

  @NonNull
  public final ImageView beautyButton;

  @NonNull
  public final ImageView cameraSetButton;

  @NonNull
  public final ImageView countdownButton;

  @NonNull
  public final ImageView demonstrationButton;

  @NonNull
  public final ImageView dpiButton;

  @NonNull
  public final ImageView flipButton;

  @NonNull
  public final ImageView gestureButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView panoramaButton;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView photoBackground;

  @NonNull
  public final ImageView remoteButton;

  @NonNull
  public final ImageView scriptButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout zoomFactorLayout;

  @NonNull
  public final LottieAnimationView intelligentTakeAnimation;

  @NonNull
  public final ModeSwitch modeSwitch;

  /**
   * The proxy is non-null even before the stub is inflated. getRoot and getBinding return null
   * until then, so check isInflated before touching the panorama clone views.
   */
  @NonNull
  public final ViewStubProxy panoramaCloneStub;

  @NonNull
  public final PartitionSeekBar zoomSeekBar;

  @NonNull
  public final ImageView trackingButton;

  /**
   * Follows the same lazy rule as panoramaCloneStub. The exception hint views exist only after
   * this stub has been inflated, and the same holds for the three stubs below.
   */
  @NonNull
  public final ViewStubProxy exceptionHintStub;

  @NonNull
  public final ViewStubProxy guideRectangleStub;

  @NonNull
  public final ViewStubProxy stabilizerStateStub;

  @NonNull
  public final ViewStubProxy topHintStub;

  @NonNull
  public final TrackView trackOverlay;

  @NonNull
  public final ZYTextView burstCountText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView deviceReturnText;

  @NonNull
  public final TextView modeHintText;

  @NonNull
  public final TextView panoramaCountText;

  @NonNull
  public final TextView zoomFactorText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View pointView;

  @Bindable
  public KeyViewModel mBleEventModel;

  @Bindable
  public BleViewModel mBleViewModel;

  @Bindable
  public CameraFragment.CameraCallback mCameraCallback;

  @Bindable
  public DeviceViewModel mDeviceViewModel;

  /**
   * The type is the nested DynamicZoomViewModel.TargetModel. It is a field separate from
   * mDynamicZoomViewModel, so assigning one variable leaves the other unchanged.
   */
  @Bindable
  public DynamicZoomViewModel.TargetModel mTargetModel;

  @Bindable
  public DynamicZoomViewModel mDynamicZoomViewModel;

  /**
   * Declared as FenriTixViewModel, and setCameraSettingModel and getCameraSettingModel use that
   * same type.
   */
  @Bindable
  public FenriTixViewModel mCameraSettingModel;

  @Bindable
  public BottomModel mBottomModel;

  @Bindable
  public GestureViewModel mModeModel;

  @Bindable
  public IntelligentTakeViewModel mIntelligentTakeViewModel;

  @Bindable
  public LiveViewModel mFilterModel;

  @Bindable
  public RemoteViewModel mPreviewModel;

  @Bindable
  public StoryTrackViewModel mStoryTrackModel;

  @Bindable
  public StoryViewModel mGestureModel;

  @Bindable
  public FaceTrackingViewModel mRecordModel;

  /**
   * mFocusModel holds the CameraViewModel2 and mExposureModel the CameraViewModel. Because the
   * types differ, passing one to the other's setter does not compile.
   */
  @Bindable
  public CameraViewModel2 mFocusModel;

  @Bindable
  public CameraViewModel mExposureModel;

  /**
   * Arguments are assigned strictly by position. Fourteen ImageView parameters sit in a row, from
   * ivBeauty to ivSetting, so swapping two still compiles but misroutes a button. For example,
   * passing ivFlip in the ivDpi slot would make dpiButton refer to the flip icon.
   */
  public CameraFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, CameraActionView cbAction, ConstraintLayout clMainView,
      FragmentContainerView fragmentSmartShootTemplateList, Group groupFenriTixPreviewHide,
      ImageView ivBeauty, ImageView ivCameraSet, ImageView ivCountdown, ImageView ivDemonstration,
      ImageView ivDpi, ImageView ivFlip, ImageView ivGesture, ImageView ivHome,
      ImageView ivPanorama, ImageView ivPhoto, ImageView ivPhotoBg,
      ImageView ivRemote, ImageView ivScript, ImageView ivSetting,
      FrameLayout layoutContainer, ConstraintLayout llTop, LinearLayout llZoomFactor,
      LottieAnimationView lottieIntelligentTake, ModeSwitch msSwitchMode,
      ViewStubProxy panoramaCloneLayout, PartitionSeekBar sbZoomFactor, ImageView smartTracking,
      ViewStubProxy stubExceptionHint, ViewStubProxy stubGuideDrawRectangle,
      ViewStubProxy stubStabilizerState, ViewStubProxy stubTopHint, TrackView trackView,
      ZYTextView tvBurstPictureCount, TextView tvCountdown, TextView tvDeviceReturnCenter,
      TextView tvModeHint, TextView tvPanoramaCount, TextView tvZoomFactor, View vEmpty,
      View vPoint) {
    // The base class keeps the root and binding component, and _localFieldCount sizes its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: cbAction becomes actionView, ivPhotoBg becomes
    // photoBackground and smartTracking becomes trackingButton. Trace a view by its field name.
    this.cameraPreview = cameraView;
    this.actionView = cbAction;
    this.mainLayout = clMainView;
    this.templateListContainer = fragmentSmartShootTemplateList;
    this.fenriTixGroup = groupFenriTixPreviewHide;
    this.beautyButton = ivBeauty;
    this.cameraSetButton = ivCameraSet;
    this.countdownButton = ivCountdown;
    this.demonstrationButton = ivDemonstration;
    this.dpiButton = ivDpi;
    this.flipButton = ivFlip;
    this.gestureButton = ivGesture;
    this.homeButton = ivHome;
    this.panoramaButton = ivPanorama;
    this.photoButton = ivPhoto;
    this.photoBackground = ivPhotoBg;
    this.remoteButton = ivRemote;
    this.scriptButton = ivScript;
    this.settingButton = ivSetting;
    this.containerLayout = layoutContainer;
    this.topLayout = llTop;
    this.zoomFactorLayout = llZoomFactor;
    this.intelligentTakeAnimation = lottieIntelligentTake;
    this.modeSwitch = msSwitchMode;
    this.panoramaCloneStub = panoramaCloneLayout;
    this.zoomSeekBar = sbZoomFactor;
    this.trackingButton = smartTracking;
    this.exceptionHintStub = stubExceptionHint;
    this.guideRectangleStub = stubGuideDrawRectangle;
    this.stabilizerStateStub = stubStabilizerState;
    this.topHintStub = stubTopHint;
    this.trackOverlay = trackView;
    this.burstCountText = tvBurstPictureCount;
    this.countdownText = tvCountdown;
    this.deviceReturnText = tvDeviceReturnCenter;
    this.modeHintText = tvModeHint;
    this.panoramaCountText = tvPanoramaCount;
    this.zoomFactorText = tvZoomFactor;
    this.emptyView = vEmpty;
    this.pointView = vPoint;
  }

  /**
   * Each variable has an abstract setter, so the concrete binding decides how the value is
   * written. The paired getter only reads the field back.
   */
  public abstract void setBleEventModel(@Nullable KeyViewModel bleEventModel);

  @Nullable
  public KeyViewModel getBleEventModel() {
    return mBleEventModel;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setCameraCallback(@Nullable CameraFragment.CameraCallback cameraCallback);

  @Nullable
  public CameraFragment.CameraCallback getCameraCallback() {
    return mCameraCallback;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  /**
   * Takes only the nested TargetModel; the parent DynamicZoomViewModel is set separately through
   * setDynamicZoomViewModel.
   */
  public abstract void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel targetModel);

  @Nullable
  public DynamicZoomViewModel.TargetModel getTargetModel() {
    return mTargetModel;
  }

  public abstract void setDynamicZoomViewModel(@Nullable DynamicZoomViewModel dynamicZoomViewModel);

  @Nullable
  public DynamicZoomViewModel getDynamicZoomViewModel() {
    return mDynamicZoomViewModel;
  }

  public abstract void setCameraSettingModel(@Nullable FenriTixViewModel cameraSettingModel);

  @Nullable
  public FenriTixViewModel getCameraSettingModel() {
    return mCameraSettingModel;
  }

  public abstract void setBottomModel(@Nullable BottomModel bottomModel);

  @Nullable
  public BottomModel getBottomModel() {
    return mBottomModel;
  }

  public abstract void setModeModel(@Nullable GestureViewModel modeModel);

  @Nullable
  public GestureViewModel getModeModel() {
    return mModeModel;
  }

  public abstract void setIntelligentTakeViewModel(@Nullable IntelligentTakeViewModel intelligentTakeViewModel);

  @Nullable
  public IntelligentTakeViewModel getIntelligentTakeViewModel() {
    return mIntelligentTakeViewModel;
  }

  public abstract void setFilterModel(@Nullable LiveViewModel filterModel);

  @Nullable
  public LiveViewModel getFilterModel() {
    return mFilterModel;
  }

  public abstract void setPreviewModel(@Nullable RemoteViewModel previewModel);

  @Nullable
  public RemoteViewModel getPreviewModel() {
    return mPreviewModel;
  }

  public abstract void setStoryTrackModel(@Nullable StoryTrackViewModel storyTrackModel);

  @Nullable
  public StoryTrackViewModel getStoryTrackModel() {
    return mStoryTrackModel;
  }

  public abstract void setGestureModel(@Nullable StoryViewModel gestureModel);

  @Nullable
  public StoryViewModel getGestureModel() {
    return mGestureModel;
  }

  public abstract void setRecordModel(@Nullable FaceTrackingViewModel recordModel);

  @Nullable
  public FaceTrackingViewModel getRecordModel() {
    return mRecordModel;
  }

  public abstract void setFocusModel(@Nullable CameraViewModel2 focusModel);

  @Nullable
  public CameraViewModel2 getFocusModel() {
    return mFocusModel;
  }

  public abstract void setExposureModel(@Nullable CameraViewModel exposureModel);

  @Nullable
  public CameraViewModel getExposureModel() {
    return mExposureModel;
  }

  @NonNull
  public static CameraFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraFragBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain runs inflate(inflater), then inflate(inflater, defaultComponent), then
    // inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root of camera_frag stays detached and gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<CameraFragBinding>inflateInternal(inflater, R.layout.camera_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CameraFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. The returned binding
    // still describes the camera_frag views, not root itself.
    return ViewDataBinding.<CameraFragBinding>inflateInternal(inflater, R.layout.camera_frag, root, attachToRoot, component);
  }

  public static CameraFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The camera_frag layout id tells the data-binding mapper which binding to build for this
    // view, and the result is cast back to this type.
    return (CameraFragBinding)bind(component, view, R.layout.camera_frag);
  }
}
