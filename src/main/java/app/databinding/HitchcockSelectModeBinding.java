/*
 * Abstract data-binding class for the camera_hitchcock_select_mode layout, holding twelve views
 * from it. Among them are an ExoVideoView with a cover image, close and far FrameLayouts, a
 * MaxHeightScrollView for the description and an OK button. Three bindable variables, a
 * DollyZoomFragment.ZoomMode, a DynamicZoomViewModel.TargetModel and the DynamicZoomViewModel
 * itself, are set through abstract setters and read back through getters. Creation goes through
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.me.help.view.MaxHeightScrollView;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class HitchcockSelectModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeDescription;

  @NonNull
  public final Button modeOkButton;

  @NonNull
  public final ExoVideoView selectModeVideo;

  @NonNull
  public final ImageView coverImage;

  /**
   * Declared as FrameLayout, so only View and ViewGroup methods are available through this field.
   */
  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final FrameLayout farButton;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final MaxHeightScrollView descriptionScroll;

  @NonNull
  public final TextView titleText;

  @Bindable
  public DollyZoomFragment.ZoomMode mZoomMode;

  @Bindable
  public DynamicZoomViewModel.TargetModel mTarget;

  @Bindable
  public DynamicZoomViewModel mViewModel;

  /**
   * The twelve views arrive by position, and several share a type: three TextViews, three
   * FrameLayouts and two ConstraintLayouts. An argument out of place therefore compiles and
   * silently assigns the wrong view. Parameter names differ from the field names, so match
   * arguments by position, not by name.
   */
  public HitchcockSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, FrameLayout clVideoContainer, TextView dynamicZoomSelectModeName,
      TextView dynamicZoomSelectModeNameDescription, Button dynamicZoomSelectModeOk,
      ExoVideoView exoSelectMode, ImageView ivCover, FrameLayout ivDynamicZoomSelectModeClose,
      FrameLayout ivDynamicZoomSelectModeFar, ConstraintLayout llDynamicZoomSelectModeGuide,
      MaxHeightScrollView svDescription, TextView tvHitchcockSelectModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = clLeft;
    this.videoContainer = clVideoContainer;
    this.modeName = dynamicZoomSelectModeName;
    this.modeDescription = dynamicZoomSelectModeNameDescription;
    this.modeOkButton = dynamicZoomSelectModeOk;
    this.selectModeVideo = exoSelectMode;
    this.coverImage = ivCover;
    this.closeButton = ivDynamicZoomSelectModeClose;
    this.farButton = ivDynamicZoomSelectModeFar;
    this.guideLayout = llDynamicZoomSelectModeGuide;
    this.descriptionScroll = svDescription;
    this.titleText = tvHitchcockSelectModeTitle;
  }

  public abstract void setZoomMode(@Nullable DollyZoomFragment.ZoomMode zoomMode);

  public abstract void setTarget(@Nullable DynamicZoomViewModel.TargetModel target);

  public abstract void setViewModel(@Nullable DynamicZoomViewModel viewModel);

  /**
   * Each getter returns its field as stored, null until set.
   */
  @Nullable
  public DollyZoomFragment.ZoomMode getZoomMode() {
    return mZoomMode;
  }

  @Nullable
  public DynamicZoomViewModel.TargetModel getTarget() {
    return mTarget;
  }

  @Nullable
  public DynamicZoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HitchcockSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HitchcockSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HitchcockSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HitchcockSelectModeBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_hitchcock_select_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HitchcockSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<HitchcockSelectModeBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_hitchcock_select_mode, null, false, component);
  }

  public static HitchcockSelectModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HitchcockSelectModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from camera_hitchcock_select_mode.
    return (HitchcockSelectModeBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.camera_hitchcock_select_mode);
  }
}
