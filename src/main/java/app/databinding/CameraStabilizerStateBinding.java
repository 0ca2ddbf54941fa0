/*
 * Abstract binding for the camera_stabilizer_state_views layout. It exposes a frame layout, a
 * bluetooth icon and a linear layout, plus twelve @Bindable variables that pass view models and
 * callbacks to the layout, including shoot, shoot-state, device and setting models and two
 * BleViewModel slots. Each variable is a public field paired with an abstract setter that a
 * concrete subclass implements. Eight of them also have getters; the last four, from mBleHandler
 * on, have only setters. Callers inflate the layout or bind an existing view, then set the
 * variables they need, and any variable left unset stays null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.common.viewmodel.DeviceViewModel;

import setting.SettingViewModel;
import app.fenritix.FenriTixViewModel;
import shoot.ShootViewModel;
import state.ShootStateViewModel;
import app.camera3.CameraViewModel;
import app.camera.remote.RemoteViewModel;

public abstract class CameraStabilizerStateBinding extends ViewDataBinding {

  /**
   * Its name says stabilizer, but the type is FenriTixViewModel; setStabilizerModel takes that
   * type.
   */
  @Bindable
  public FenriTixViewModel mStabilizerModel;

  @Bindable
  public ShootViewModel mShootViewModel;

  @Bindable
  public ShootStateViewModel mShootStateModel;

  /**
   * mBleViewModel and mGimbalViewModel share the BleViewModel type but are separate variables, so
   * setting one leaves the other unchanged.
   */
  @Bindable
  public BleViewModel mBleViewModel;

  @Bindable
  public DeviceViewModel mDeviceViewModel;

  @Bindable
  public SettingViewModel mSettingViewModel;

  /**
   * Holds a CameraFragment.CameraCallback, not the fragment itself, despite the field name.
   */
  @Bindable
  public CameraFragment.CameraCallback mCameraFragment;

  @Bindable
  public BleViewModel mGimbalViewModel;

  @NonNull
  public final FrameLayout stabilizerLayout;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final LinearLayout stabilizerStateLayout;

  /**
   * super sizes its observer table from _localFieldCount; the three views are stored as the
   * subclass passes them.
   */
  public CameraStabilizerStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stabilizerLayout, ImageView bluetoothIcon,
      LinearLayout stabilizerStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stabilizerLayout = stabilizerLayout;
    this.bluetoothIcon = bluetoothIcon;
    this.stabilizerStateLayout = stabilizerStateLayout;
  }

  public abstract void setStabilizerModel(@Nullable FenriTixViewModel stabilizerModel);

  @Nullable
  public FenriTixViewModel getStabilizerModel() {
    return mStabilizerModel;
  }

  public abstract void setShootViewModel(@Nullable ShootViewModel shootViewModel);

  @Nullable
  public ShootViewModel getShootViewModel() {
    return mShootViewModel;
  }

  public abstract void setShootStateModel(@Nullable ShootStateViewModel shootStateModel);

  @Nullable
  public ShootStateViewModel getShootStateModel() {
    return mShootStateModel;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setGimbalViewModel(@Nullable BleViewModel gimbalViewModel);

  @Nullable
  public BleViewModel getGimbalViewModel() {
    return mGimbalViewModel;
  }

  public abstract void setCameraFragment(@Nullable CameraFragment.CameraCallback cameraFragment);

  @Nullable
  public CameraFragment.CameraCallback getCameraFragment() {
    return mCameraFragment;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel);

  @Nullable
  public DeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component, so a globally set component reaches the binding.
   */
  @NonNull
  public static CameraStabilizerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraStabilizerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraStabilizerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_stabilizer_state_views. attachToRoot adds the tree to root only when root is
    // non-null, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_stabilizer_state_views, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraStabilizerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_stabilizer_state_views, null, false, component);
  }

  public static CameraStabilizerStateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraStabilizerStateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from camera_stabilizer_state_views; the cast relies on that
    // layout.
    return (CameraStabilizerStateBinding)bind(component, view, R.layout.camera_stabilizer_state_views);
  }

    /**
     * The four variables from here on have setters but no getters, so other code reads them
     * through the public fields. mBleHandler holds a CameraViewModel2.
     */
    @Bindable
    public app.camera3.CameraViewModel2 mBleHandler;

    public abstract void setBleHandler(@Nullable app.camera3.CameraViewModel2 bleHandler);

    /**
     * mCameraModel is typed RemoteViewModel and written with its full name, even though the class
     * is also imported.
     */
    @Bindable
    public app.camera.remote.RemoteViewModel mCameraModel;

    public abstract void setCameraModel(@Nullable app.camera.remote.RemoteViewModel cameraModel);

    /**
     * mStabilizerHandler holds an app.gesture.StoryViewModel, and setStabilizerHandler takes that
     * same type.
     */
    @Bindable
    public app.gesture.StoryViewModel mStabilizerHandler;

    public abstract void setStabilizerHandler(@Nullable app.gesture.StoryViewModel stabilizerHandler);

    /**
     * mConnectHandler holds an app.camera3.CameraViewModel, which is a different type from
     * mBleHandler's CameraViewModel2.
     */
    @Bindable
    public app.camera3.CameraViewModel mConnectHandler;

    public abstract void setConnectHandler(@Nullable app.camera3.CameraViewModel connectHandler);
}
