/*
 * Wraps the single HintLayout of the camera_exception_hint_view layout and three bound variables:
 * a story view model and two camera view models of different classes. The static factories inflate
 * that layout or bind to an existing view, delegate to ViewDataBinding, and cast the result to
 * this type. The abstract setters leave applying each variable to the concrete subclass, and the
 * getters return the stored fields, which are null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.gesture.StoryViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.widget.HintLayout;

public abstract class CameraExceptionHintBinding extends ViewDataBinding {
  @NonNull
  public final HintLayout exceptionHint;

  /**
   * The three variables are independent of one another and each may be null; nothing shown here
   * fixes an order in which they must be set.
   */
  @Bindable
  public StoryViewModel mSessionState;

  @Bindable
  public CameraViewModel2 mShootSettings;

  @Bindable
  public CameraViewModel mCameraConfig;

  public CameraExceptionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintLayout exceptionHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionHint = exceptionHint;
  }

  public abstract void setSessionState(@Nullable StoryViewModel sessionState);

  @Nullable
  public StoryViewModel getSessionState() {
    return mSessionState;
  }

  public abstract void setShootSettings(@Nullable CameraViewModel2 shootSettings);

  @Nullable
  public CameraViewModel2 getShootSettings() {
    return mShootSettings;
  }

  public abstract void setCameraConfig(@Nullable CameraViewModel cameraConfig);

  @Nullable
  public CameraViewModel getCameraConfig() {
    return mCameraConfig;
  }

  @NonNull
  public static CameraExceptionHintBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraExceptionHintBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached; the caller adds it to a container.
    return (CameraExceptionHintBinding)inflateInternal(inflater, R.layout.camera_exception_hint_view, null, false, component);
  }

  @NonNull
  public static CameraExceptionHintBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInto(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraExceptionHintBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CameraExceptionHintBinding)inflateInternal(inflater, R.layout.camera_exception_hint_view, parent, attachToParent, component);
  }

  public static CameraExceptionHintBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraExceptionHintBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind works from the camera_exception_hint_view layout id, so the view must be the root of
    // that layout.
    return (CameraExceptionHintBinding)bind(component, view, R.layout.camera_exception_hint_view);
  }
}
