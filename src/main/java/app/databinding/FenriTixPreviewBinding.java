/*
 * Declares the view handles and bindable inputs for the fragment_follow_shoot_preview layout, and
 * gives static ways to get an instance. A caller either inflates that layout or binds a view that
 * is already inflated. Every path ends in the data binding library, which creates the concrete
 * subclass that implements the two abstract setters. The view fields are fixed in the constructor.
 * The click handler and view model are plain fields that the getters read back, so they return
 * null until something assigns them.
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
import androidx.recyclerview.widget.RecyclerView;

import app.fenritix.FenriTixViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class FenriTixPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clSample;

  @NonNull
  public final Guideline guideLineVertical50;

  @NonNull
  public final View maskRecord;

  @NonNull
  public final View maskSample;

  @NonNull
  public final LineProgressBar pbRecord;

  @NonNull
  public final LineProgressBar pbSample;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final ExoVideoView videoViewRecord;

  @NonNull
  public final ExoVideoView videoViewSample;

  @Bindable
  public FenriTixPreviewFragment.ClickHandler mClickHandler;

  @Bindable
  public FenriTixViewModel mViewModel;

  public FenriTixPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clRecord, ConstraintLayout clSample,
      Guideline guideLineVertical50, View maskRecord, View maskSample, LineProgressBar pbRecord,
      LineProgressBar pbSample, RecyclerView rvRecord, TextView tvGuide, TextView tvNext,
      TextView tvRetake, ExoVideoView videoViewRecord, ExoVideoView videoViewSample) {
    // The superclass keeps the binding component, root view and count of observed local fields;
    // the view references that follow are final and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clRecord = clRecord;
    this.clSample = clSample;
    this.guideLineVertical50 = guideLineVertical50;
    this.maskRecord = maskRecord;
    this.maskSample = maskSample;
    this.pbRecord = pbRecord;
    this.pbSample = pbSample;
    this.rvRecord = rvRecord;
    this.tvGuide = tvGuide;
    this.tvNext = tvNext;
    this.tvRetake = tvRetake;
    this.videoViewRecord = videoViewRecord;
    this.videoViewSample = videoViewSample;
  }

  /**
   * Implemented by the concrete binding class; null is accepted.
   */
  public abstract void setClickHandler(@Nullable FenriTixPreviewFragment.ClickHandler clickHandler);

  @Nullable
  public FenriTixPreviewFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable FenriTixViewModel viewModel);

  @Nullable
  public FenriTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FenriTixPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenriTixPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenriTixPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_follow_shoot_preview and returns the binding the library
    // creates for that layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FenriTixPreviewBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_follow_shoot_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FenriTixPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenriTixPreviewBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_follow_shoot_preview, null, false, component);
  }

  public static FenriTixPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_follow_shoot_preview, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenriTixPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for it; the cast assumes the
    // view really came from this layout.
    return (FenriTixPreviewBinding)bind(component, view, ResourceIds.LayoutIds.fragment_follow_shoot_preview);
  }
}
