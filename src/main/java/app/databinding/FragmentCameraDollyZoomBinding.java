/*
 * Declares the binding for the fragment_camera_dolly_zoom layout. It holds the live container, the
 * hand-tip animation and two included sub-bindings, plus five @Bindable variables for BLE,
 * zoom-mode, target, zoom view-model and camera-state objects. Static inflate and bind methods
 * create or attach an instance through ViewDataBinding. Storing the variables and updating views
 * is left to the abstract setters a subclass implements, and the getters only read back the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import app.camera3.CameraViewModel;

public abstract class FragmentCameraDollyZoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final LottieAnimationView handTipView;

  /**
   * Included layouts arrive as their own binding objects, so their views are reached through these
   * fields rather than directly.
   */
  @NonNull
  public final CameraDynamicZoomAssistBinding dynamicZoomAssistLayout;

  @NonNull
  public final HitchcockSelectModeBinding dynamicZoomSelectModeGuide;

  /**
   * These fields are public and nothing in this class writes them, so the getters below return
   * whatever value they hold, which is null until set.
   */
  @Bindable
  public BleViewModel mBleViewModel;

  @Bindable
  public DollyZoomFragment.ZoomMode mDollyZoomHandler;

  @Bindable
  public DynamicZoomViewModel.TargetModel mTargetModel;

  @Bindable
  public DynamicZoomViewModel mDynamicZoomViewModel;

  @Bindable
  public CameraViewModel mDynamicZoomState;

  /**
   * A subclass passes views by position, and names change on the way in: dynamicTargetModeHandTip
   * becomes handTipView and llDynamicZoomAssist becomes dynamicZoomAssistLayout. Argument order
   * must therefore match the field each view fills.
   */
  public FragmentCameraDollyZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveContainer, LottieAnimationView dynamicTargetModeHandTip,
      CameraDynamicZoomAssistBinding llDynamicZoomAssist,
      HitchcockSelectModeBinding llDynamicZoomSelectModeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContainer = clLiveContainer;
    this.handTipView = dynamicTargetModeHandTip;
    this.dynamicZoomAssistLayout = llDynamicZoomAssist;
    this.dynamicZoomSelectModeGuide = llDynamicZoomSelectModeGuide;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how a new value is stored and which
   * views refresh.
   */
  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  public abstract void setDollyZoomHandler(@Nullable DollyZoomFragment.ZoomMode dollyZoomHandler);

  public abstract void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel targetModel);

  public abstract void setDynamicZoomViewModel(@Nullable DynamicZoomViewModel dynamicZoomViewModel);

  public abstract void setDynamicZoomState(@Nullable CameraViewModel dynamicZoomState);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  @Nullable
  public DollyZoomFragment.ZoomMode getDollyZoomHandler() {
    return mDollyZoomHandler;
  }

  @Nullable
  public DynamicZoomViewModel.TargetModel getTargetModel() {
    return mTargetModel;
  }

  @Nullable
  public DynamicZoomViewModel getDynamicZoomViewModel() {
    return mDynamicZoomViewModel;
  }

  @Nullable
  public CameraViewModel getDynamicZoomState() {
    return mDynamicZoomState;
  }

  @NonNull
  public static FragmentCameraDollyZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the deprecated two-argument overload, which
    // inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraDollyZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraDollyZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentCameraDollyZoomBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_camera_dolly_zoom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraDollyZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraDollyZoomBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_camera_dolly_zoom, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one. The cast
   * in the overload below narrows the general ViewDataBinding result.
   */
  public static FragmentCameraDollyZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraDollyZoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraDollyZoomBinding)bind(component, view, ResourceIds.LayoutIds.fragment_camera_dolly_zoom);
  }
}
