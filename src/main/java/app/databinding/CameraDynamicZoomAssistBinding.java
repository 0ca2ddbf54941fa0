/*
 * Binds the camera_dynamic_zoom_assist layout to Java code. The constructor receives sixteen
 * views, mostly Guidelines plus two ConstraintLayouts, two Lottie animation views, two plain Views
 * and one TextView, and stores each one unchanged in a public final field. Five @Bindable
 * variables carry the BLE model, the zoom mode, the target model, the zoom view model and the
 * camera view model into the layout. Each variable is written only through an abstract setter and
 * read back by a plain getter. The inflate overloads create the view tree, and the bind overloads
 * wrap an existing one. The overloads without a component argument fall back to the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import app.camera3.CameraViewModel;

public abstract class CameraDynamicZoomAssistBinding extends ViewDataBinding {
  /**
   * There are seven Guideline fields of the same type, so swapping them at construction would
   * still compile. Only the order of the constructor arguments keeps each guideline in its correct
   * field.
   */
  @NonNull
  public final Guideline bottom56Guideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ConstraintLayout clRotate;

  @NonNull
  public final LottieAnimationView dynamicTargetModeTip;

  @NonNull
  public final View dynamicZoomAssistDashRect;

  @NonNull
  public final LottieAnimationView dynamicZoomDrawRectHint;

  @NonNull
  public final TextView dynamicZoomValue;

  @NonNull
  public final Guideline horizontalBottomGuideline;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final Guideline horizontalTopGuideline;

  @NonNull
  public final View porDynamicZoomAssistDashRect;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline tvCenterGuideline;

  @NonNull
  public final Guideline tvRightGuideline;

  @Bindable
  public BleViewModel mBleViewModel;

  @Bindable
  public DollyZoomFragment.ZoomMode mDollyZoom;

  @Bindable
  public DynamicZoomViewModel.TargetModel mTargetModel;

  @Bindable
  public DynamicZoomViewModel mZoomViewModel;

  /**
   * The field is named mDynamicZoomData, but it holds a CameraViewModel, not a zoom-specific type.
   */
  @Bindable
  public CameraViewModel mDynamicZoomData;

  /**
   * The arguments are positional and many share the Guideline type, so the caller's order alone
   * decides which view lands in which field. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CameraDynamicZoomAssistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottom56Guideline, Guideline bottomGuideline,
      ConstraintLayout clPortrait, ConstraintLayout clRotate,
      LottieAnimationView dynamicTargetModeTip, View dynamicZoomAssistDashRect,
      LottieAnimationView dynamicZoomDrawRectHint, TextView dynamicZoomValue,
      Guideline horizontalBottomGuideline, Guideline horizontalCenterGuideline,
      Guideline horizontalTopGuideline, View porDynamicZoomAssistDashRect, Guideline rightGuideline,
      Guideline topGuideline, Guideline tvCenterGuideline, Guideline tvRightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom56Guideline = bottom56Guideline;
    this.bottomGuideline = bottomGuideline;
    this.clPortrait = clPortrait;
    this.clRotate = clRotate;
    this.dynamicTargetModeTip = dynamicTargetModeTip;
    this.dynamicZoomAssistDashRect = dynamicZoomAssistDashRect;
    this.dynamicZoomDrawRectHint = dynamicZoomDrawRectHint;
    this.dynamicZoomValue = dynamicZoomValue;
    this.horizontalBottomGuideline = horizontalBottomGuideline;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.horizontalTopGuideline = horizontalTopGuideline;
    this.porDynamicZoomAssistDashRect = porDynamicZoomAssistDashRect;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCenterGuideline = tvCenterGuideline;
    this.tvRightGuideline = tvRightGuideline;
  }

  /**
   * Abstract; getBleViewModel returns mBleViewModel directly, so it sees only what the subclass's
   * implementation of this setter writes there.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  /**
   * The type is the ZoomMode nested in DollyZoomFragment; getDollyZoom hands back whatever the
   * implementation stored, or null before any call.
   */
  public abstract void setDollyZoom(@Nullable DollyZoomFragment.ZoomMode dollyZoom);

  @Nullable
  public DollyZoomFragment.ZoomMode getDollyZoom() {
    return mDollyZoom;
  }

  /**
   * Pairs with getTargetModel, which reads mTargetModel without any conversion.
   */
  public abstract void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel targetModel);

  @Nullable
  public DynamicZoomViewModel.TargetModel getTargetModel() {
    return mTargetModel;
  }

  /**
   * Pairs with getZoomViewModel; mZoomViewModel stays null until this setter is implemented and
   * called.
   */
  public abstract void setZoomViewModel(@Nullable DynamicZoomViewModel zoomViewModel);

  @Nullable
  public DynamicZoomViewModel getZoomViewModel() {
    return mZoomViewModel;
  }

  /**
   * Pairs with getDynamicZoomData, which returns the stored CameraViewModel as is.
   */
  public abstract void setDynamicZoomData(@Nullable CameraViewModel dynamicZoomData);

  @Nullable
  public CameraViewModel getDynamicZoomData() {
    return mDynamicZoomData;
  }

  @NonNull
  public static CameraDynamicZoomAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraDynamicZoomAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot straight to inflateInternal. If attachToRoot is true, the new
    // view is added to root rather than only taking layout parameters from it.
    return ViewDataBinding.<CameraDynamicZoomAssistBinding>inflateInternal(inflater, R.layout.camera_dynamic_zoom_assist, root, attachToRoot, component);
  }

  @NonNull
  public static CameraDynamicZoomAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraDynamicZoomAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the returned view is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<CameraDynamicZoomAssistBinding>inflateInternal(inflater, R.layout.camera_dynamic_zoom_assist, null, false, component);
  }

  public static CameraDynamicZoomAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraDynamicZoomAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that already exists instead of inflating one, and casts the base result to
    // this binding type.
    return (CameraDynamicZoomAssistBinding)bind(component, view, R.layout.camera_dynamic_zoom_assist);
  }
}
