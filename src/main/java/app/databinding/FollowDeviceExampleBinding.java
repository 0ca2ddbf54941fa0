/*
 * Binds the view_stub_follow_device_example layout, exposing a ConstraintLayout, an ImageView and
 * an ExoVideoView. It also holds three bindable variables: a CameraViewModel named device, a
 * VideoFragment.ActionListener and a FenriTixViewModel named deviceStatus. The views are fixed at
 * construction. The variables are meant to change through abstract setters implemented by a
 * concrete subclass, and the getters read the public fields back. The layout id does not match the
 * class name, so edits to the layout belong under view_stub_follow_device_example; every inflate
 * and bind overload passes that id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;
import app.fenritix.FenriTixViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class FollowDeviceExampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceExampleLayout;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ExoVideoView deviceVideoView;

  /**
   * Typed CameraViewModel, not the CameraViewModel2 used by the help dialog binding, so the two
   * models cannot be used in place of each other.
   */
  @Bindable
  public CameraViewModel device;

  @Bindable
  public VideoFragment.ActionListener videoListener;

  /**
   * All three variables start null until assigned, and the getters return null until then.
   */
  @Bindable
  public FenriTixViewModel deviceStatus;

  /**
   * The three views have distinct types, so a misordered argument fails to compile.
   */
  public FollowDeviceExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceExample, ImageView ivDevice, ExoVideoView videoViewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceExampleLayout = clDeviceExample;
    this.deviceImage = ivDevice;
    this.deviceVideoView = videoViewDevice;
  }

  /**
   * Assigning device directly skips the subclass's setter; call this method so bound expressions
   * see the new model.
   */
  public abstract void setDevice(@Nullable CameraViewModel device);

  @Nullable
  public CameraViewModel getDevice() {
    return device;
  }

  public abstract void setVideoListener(
      @Nullable VideoFragment.ActionListener videoListener);

  @Nullable
  public VideoFragment.ActionListener getVideoListener() {
    return videoListener;
  }

  /**
   * The same holds for deviceStatus: writing the field directly bypasses this setter.
   */
  public abstract void setDeviceStatus(
      @Nullable FenriTixViewModel deviceStatus);

  @Nullable
  public FenriTixViewModel getDeviceStatus() {
    return deviceStatus;
  }

  @NonNull
  public static FollowDeviceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowDeviceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<FollowDeviceExampleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.view_stub_follow_device_example, root, attachToRoot, component);
  }

  @NonNull
  public static FollowDeviceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowDeviceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<FollowDeviceExampleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.view_stub_follow_device_example, null, false, component);
  }

  public static FollowDeviceExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowDeviceExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_stub_follow_device_example, because this id picks the binding
    // class built for it.
    return (FollowDeviceExampleBinding)bind(component, view, ResourceIds.LayoutIds.view_stub_follow_device_example);
  }
}
