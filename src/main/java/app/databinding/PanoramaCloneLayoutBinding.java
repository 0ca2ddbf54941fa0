/*
 * Wraps a panorama overlay layout: an outer constraint layout holding landscape and portrait
 * variants, a panorama view, four line views and three dot views. Two bindable variables carry
 * camera state, one typed CameraViewModel2 and one CameraViewModel. Their setters are abstract and
 * the getters just read the fields back. As with the other bindings, bind wraps an inflated root,
 * inflate creates one, and the default-component overloads forward to deprecated ones that name
 * the layout id and cast.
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
import app.camera3.CameraViewModel;

public abstract class PanoramaCloneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout panoramaLayout;

  @NonNull
  public final ConstraintLayout panoramaLandLayout;

  @NonNull
  public final ConstraintLayout panoramaPortraitLayout;

  @NonNull
  public final View panoramaView;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View linePortraitOne;

  @NonNull
  public final View linePortraitTwo;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotThree;

  @NonNull
  public final View dotTwo;

  /**
   * Typed as CameraViewModel2 while mPanoramaInfo below is CameraViewModel, so the two setters
   * accept different model classes and cannot be swapped.
   */
  @Bindable
  public app.camera3.CameraViewModel2 mPanoramaMode;

  @Bindable
  public app.camera3.CameraViewModel mPanoramaInfo;

  /**
   * Only copies the eleven located views; parameter names differ from field names, so the mapping
   * lives in the assignments below, for example viewOne becomes dotOne and ctlPanoramaCloneLand
   * becomes panoramaLandLayout.
   */
  public PanoramaCloneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlPanorama, ConstraintLayout ctlPanoramaCloneLand,
      ConstraintLayout ctlPanoramaClonePortrait, View panoramaViewShow, View viewLineOne,
      View viewLinePortraitOne, View viewLinePortraitTwo, View viewLineTwo, View viewOne, View viewThree,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panoramaLayout = ctlPanorama;
    this.panoramaLandLayout = ctlPanoramaCloneLand;
    this.panoramaPortraitLayout = ctlPanoramaClonePortrait;
    this.panoramaView = panoramaViewShow;
    this.lineOne = viewLineOne;
    this.linePortraitOne = viewLinePortraitOne;
    this.linePortraitTwo = viewLinePortraitTwo;
    this.lineTwo = viewLineTwo;
    this.dotOne = viewOne;
    this.dotThree = viewThree;
    this.dotTwo = viewTwo;
  }

  /**
   * Abstract: a subclass defines how a new value reaches the views, and the annotation allows
   * null.
   */
  public abstract void setPanoramaMode(@Nullable app.camera3.CameraViewModel2 panoramaMode);

  @Nullable
  public app.camera3.CameraViewModel2 getPanoramaMode() {
    return mPanoramaMode;
  }

  public abstract void setPanoramaInfo(@Nullable app.camera3.CameraViewModel panoramaInfo);

  @Nullable
  public app.camera3.CameraViewModel getPanoramaInfo() {
    return mPanoramaInfo;
  }

  /**
   * Expects the root view of the panorama layout; it reuses that view rather than inflating
   * anything.
   */
  public static PanoramaCloneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoramaCloneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanoramaCloneLayoutBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.panorama_clone_layout);
  }

  @NonNull
  public static PanoramaCloneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoramaCloneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true attaches nothing, since LayoutInflater only attaches when
    // a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanoramaCloneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PanoramaCloneLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.panorama_clone_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PanoramaCloneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PanoramaCloneLayoutBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.panorama_clone_layout, null, false, component);
  }
}
