/*
 * Wraps the camera_guide_draw_rectangle layout, keeping a FrameLayout and an ImageView from it
 * plus one bindable CameraViewModel2 named guide. Instances come from inflating the layout fresh
 * through inflateInternal or from wrapping an existing view through ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The guide value enters
 * only through the abstract setGuide, so a concrete subclass decides how it reaches the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel2;

import com.dorratec.cama.ResourceIds;

public abstract class CameraGuideRectangleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideFrame;

  @NonNull
  public final ImageView guideImage;

  /**
   * The field is public so the concrete setGuide can store into it. Assigning it directly skips
   * setGuide and any view refresh that setter performs.
   */
  @Bindable
  public CameraViewModel2 guide;

  public CameraGuideRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCameraGuide, ImageView ivCameraGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFrame = flCameraGuide;
    this.guideImage = ivCameraGuide;
  }

  public abstract void setGuide(@Nullable CameraViewModel2 guide);

  @Nullable
  public CameraViewModel2 getGuide() {
    return guide;
  }

  @NonNull
  public static CameraGuideRectangleBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraGuideRectangleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraGuideRectangleBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only lends
    // layout params, and the caller must add the returned view itself.
    return ViewDataBinding.<CameraGuideRectangleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.camera_guide_draw_rectangle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraGuideRectangleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraGuideRectangleBinding>inflateInternal(inflater, ResourceIds.LayoutIds.camera_guide_draw_rectangle, null, false, component);
  }

  public static CameraGuideRectangleBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraGuideRectangleBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    return (CameraGuideRectangleBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.camera_guide_draw_rectangle);
  }
}
