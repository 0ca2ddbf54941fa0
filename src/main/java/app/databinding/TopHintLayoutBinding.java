/*
 * Exposes each view of the camera_top_hint_layout layout as a final field and holds thirteen
 * bindable variables typed with several view models and a camera callback. Instances come from
 * inflateLayout, which inflates the layout, or bindLayout, which wraps an existing view inflated
 * from it. The component-free overloads forward DataBindingUtil's default component to the
 * deprecated ones. Nine variables have an abstract setter and a getter. The last four, declared
 * after the factories, have only a setter and must be read through their public fields. Every
 * variable starts null and changes only when written.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.widget.MutiNodeProgress;
import app.camera.remote.RemoteViewModel;
import app.camera.track.GestureViewModel;
import app.filter.LiveViewModel;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

public abstract class TopHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox delaySetCheckBox;

  @NonNull
  public final CheckBox panoramaCloneCheckBox;

  @NonNull
  public final ConstraintLayout liveSignalLayout;

  @NonNull
  public final ConstraintLayout moveInsteadHintLayout;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView sportTimeStartCountText;

  @NonNull
  public final TextView videoTimeCountText;

  @NonNull
  public final ConstraintLayout panoramaCloneLayout;

  @NonNull
  public final TextView dynamicTargetFarText;

  @NonNull
  public final TextView dynamicTargetNearText;

  @NonNull
  public final ImageButton gestureButton;

  @NonNull
  public final ImageView liveSignalImage;

  @NonNull
  public final ImageView moveInsteadHintCloseImage;

  @NonNull
  public final ImageView videoVolumeImage;

  @NonNull
  public final LinearLayout dynamicZoomTargetModesLayout;

  @NonNull
  public final LinearLayout gestureLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout topHintLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout videoDelayLayout;

  @NonNull
  public final LinearLayout videoSportLayout;

  @NonNull
  public final MutiNodeProgress delayProgress;

  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView delayIntervalText;

  @NonNull
  public final TextView delayTimeText;

  @NonNull
  public final TextView delayTimeStartText;

  @NonNull
  public final TextView demonstrationText;

  @NonNull
  public final TextView gestureText;

  @NonNull
  public final TextView liveRoomNoText;

  @NonNull
  public final TextView liveTimerText;

  @NonNull
  public final TextView moveInsteadHintText;

  @NonNull
  public final TextView panoramaCloneCountText;

  @NonNull
  public final TextView panoramaCloneTipText;

  @NonNull
  public final TextView sportTimeStartText;

  @NonNull
  public final TextView toastLockAeAfText;

  @NonNull
  public final TextView videoDelayTimeText;

  @NonNull
  public final TextView videoDelayTimeStartText;

  @NonNull
  public final View panoramaBgView;

  @NonNull
  public final View sportRedView;

  @NonNull
  public final View videoDelayRedView;

  @NonNull
  public final View videoRedView;

  /**
   * getCameraState returns this field as stored, and this class never assigns it itself.
   */
  @Bindable
  public CameraFragment.CameraCallback mCameraState;

  /**
   * mSportState holds a CameraViewModel and mSportModel holds a CameraViewModel2. These are
   * different types despite the paired names, so each needs its own setter call.
   */
  @Bindable
  public CameraViewModel mSportState;

  @Bindable
  public CameraViewModel2 mSportModel;

  @Bindable
  public BleViewModel mBleViewModel;

  /**
   * Only setLiveSignalModel's side fills this field. mRemoteVM, declared near the end, holds the
   * same type but is a separate field.
   */
  @Bindable
  public RemoteViewModel mLiveSignalModel;

  @Bindable
  public DynamicZoomViewModel mDynamicZoomViewModel;

  /**
   * TargetModel is nested in DynamicZoomViewModel, yet it is stored apart from
   * mDynamicZoomViewModel. Setting the view model leaves this field unchanged in this class.
   */
  @Bindable
  public DynamicZoomViewModel.TargetModel mTargetModel;

  /**
   * This field holds a LiveViewModel and mVideoDelayState holds a GestureViewModel. Pass exactly
   * those types; the names do not indicate them.
   */
  @Bindable
  public LiveViewModel mPanoramaCloneState;

  @Bindable
  public GestureViewModel mVideoDelayState;

  /**
   * All 41 view arguments are positional, and many share a type: 18 TextViews and 5 plain Views. A
   * misplaced argument still compiles. For example, ctSportTimeStart and tvSportTimeStart are both
   * TextViews and go to sportTimeStartCountText and sportTimeStartText. Swapping them in a call
   * would silently exchange those two fields.
   */
  public TopHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDelaySet, CheckBox cbPanoramaClone, ConstraintLayout clLiveSignal,
      ConstraintLayout clMoveInsteadHint, ConstraintLayout clTopTitle, TextView ctSportTimeStart,
      TextView ctVideoTime, ConstraintLayout ctlPanoramaClone, TextView dynamicTargetFar,
      TextView dynamicTargetNear, ImageButton ibGesture, ImageView ivLiveSignal,
      ImageView ivMoveInsteadHintClose, ImageView ivVideoVolume, LinearLayout llDynamicZoomTargetModes,
      LinearLayout llGesture, LinearLayout llLayout, FrameLayout llTopHint, LinearLayout llVideo,
      LinearLayout llVideoDelay, LinearLayout llVideoSport, MutiNodeProgress multiNodeProgressDelay,
      View paddingView, TextView tvDelayInterval, TextView tvDelayTime, TextView tvDelayTimeStart,
      TextView tvDemonstration, TextView tvGesture, TextView tvLiveRoomNo, TextView tvLiveTimer,
      TextView tvMoveInsteadHint, TextView tvPanoramaCloneCount, TextView tvPanoramaCloneTip,
      TextView tvSportTimeStart, TextView tvToastLockAeAf, TextView tvVideoDelayTime,
      TextView tvVideoDelayTimeStart, View viewPanoramaBg, View viewSportRed,
      View viewVideoDelayRed, View viewVideoRed) {
    // The views go to the superclass first, and then each argument is copied into its final field.
    // The fields are never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.delaySetCheckBox = cbDelaySet;
    this.panoramaCloneCheckBox = cbPanoramaClone;
    this.liveSignalLayout = clLiveSignal;
    this.moveInsteadHintLayout = clMoveInsteadHint;
    this.topTitleLayout = clTopTitle;
    this.sportTimeStartCountText = ctSportTimeStart;
    this.videoTimeCountText = ctVideoTime;
    this.panoramaCloneLayout = ctlPanoramaClone;
    this.dynamicTargetFarText = dynamicTargetFar;
    this.dynamicTargetNearText = dynamicTargetNear;
    this.gestureButton = ibGesture;
    this.liveSignalImage = ivLiveSignal;
    this.moveInsteadHintCloseImage = ivMoveInsteadHintClose;
    this.videoVolumeImage = ivVideoVolume;
    this.dynamicZoomTargetModesLayout = llDynamicZoomTargetModes;
    this.gestureLayout = llGesture;
    this.mainLayout = llLayout;
    this.topHintLayout = llTopHint;
    this.videoLayout = llVideo;
    this.videoDelayLayout = llVideoDelay;
    this.videoSportLayout = llVideoSport;
    this.delayProgress = multiNodeProgressDelay;
    this.paddingView = paddingView;
    this.delayIntervalText = tvDelayInterval;
    this.delayTimeText = tvDelayTime;
    this.delayTimeStartText = tvDelayTimeStart;
    this.demonstrationText = tvDemonstration;
    this.gestureText = tvGesture;
    this.liveRoomNoText = tvLiveRoomNo;
    this.liveTimerText = tvLiveTimer;
    this.moveInsteadHintText = tvMoveInsteadHint;
    this.panoramaCloneCountText = tvPanoramaCloneCount;
    this.panoramaCloneTipText = tvPanoramaCloneTip;
    this.sportTimeStartText = tvSportTimeStart;
    this.toastLockAeAfText = tvToastLockAeAf;
    this.videoDelayTimeText = tvVideoDelayTime;
    this.videoDelayTimeStartText = tvVideoDelayTimeStart;
    this.panoramaBgView = viewPanoramaBg;
    this.sportRedView = viewSportRed;
    this.videoDelayRedView = viewVideoDelayRed;
    this.videoRedView = viewVideoRed;
  }

  /**
   * This is abstract, so the concrete binding decides how the value reaches mCameraState. Null is
   * an accepted argument.
   */
  public abstract void setCameraState(@Nullable CameraFragment.CameraCallback cameraState);

  @Nullable
  public CameraFragment.CameraCallback getCameraState() {
    return mCameraState;
  }

  public abstract void setSportState(@Nullable CameraViewModel sportState);

  @Nullable
  public CameraViewModel getSportState() {
    return mSportState;
  }

  public abstract void setSportModel(@Nullable CameraViewModel2 sportModel);

  @Nullable
  public CameraViewModel2 getSportModel() {
    return mSportModel;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setLiveSignalModel(@Nullable RemoteViewModel liveSignalModel);

  @Nullable
  public RemoteViewModel getLiveSignalModel() {
    return mLiveSignalModel;
  }

  /**
   * The setter stores only the view model. setTargetModel must be called separately if
   * mTargetModel is needed.
   */
  public abstract void setDynamicZoomViewModel(
      @Nullable DynamicZoomViewModel dynamicZoomViewModel);

  @Nullable
  public DynamicZoomViewModel getDynamicZoomViewModel() {
    return mDynamicZoomViewModel;
  }

  public abstract void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel targetModel);

  @Nullable
  public DynamicZoomViewModel.TargetModel getTargetModel() {
    return mTargetModel;
  }

  public abstract void setPanoramaCloneState(@Nullable LiveViewModel panoramaCloneState);

  @Nullable
  public LiveViewModel getPanoramaCloneState() {
    return mPanoramaCloneState;
  }

  public abstract void setVideoDelayState(@Nullable GestureViewModel videoDelayState);

  @Nullable
  public GestureViewModel getVideoDelayState() {
    return mVideoDelayState;
  }

  @NonNull
  public static TopHintLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The delegate inflates with no parent and attachToRoot false, so the root view is returned
    // unattached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopHintLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent when its layout params should apply to the root view. attachToRoot true also
    // adds the view to that parent immediately.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopHintLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_top_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopHintLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.camera_top_hint_layout, null, false, component);
  }

  public static TopHintLayoutBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopHintLayoutBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The cast expects this binding class. A binding of another class throws ClassCastException,
    // while null passes through.
    return (TopHintLayoutBinding)bind(component, view, com.dorratec.cama.R.layout.camera_top_hint_layout);
  }

    /**
     * This variable has no getter, so read mRemoteVM directly. It is separate from
     * mLiveSignalModel although both hold a RemoteViewModel, so a value given to
     * setLiveSignalModel does not show up here.
     */
    @Bindable
    public RemoteViewModel mRemoteVM;

    public abstract void setRemoteVM(@Nullable RemoteViewModel remoteVM);

    /**
     * This CameraViewModel field is distinct from mSportState. Each is filled only by its own
     * setter.
     */
    @Bindable
    public CameraViewModel mViewModel;

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    /**
     * This CameraViewModel2 field is distinct from mSportModel, and writing one leaves the other
     * as it was.
     */
    @Bindable
    public CameraViewModel2 mUiViewModel;

    public abstract void setUiViewModel(@Nullable CameraViewModel2 uiViewModel);

    /**
     * This field is distinct from mCameraState although both hold a CameraFragment.CameraCallback.
     * It is readable only as the public field, because no getter exists.
     */
    @Bindable
    public CameraFragment.CameraCallback mClick;

    public abstract void setClick(@Nullable CameraFragment.CameraCallback click);
}
