/*
 * Binds the fragment_video layout. It holds final references to the layout's views and five
 * @Bindable variables whose setters are abstract, and offers static factories that inflate or bind
 * that layout through ViewDataBinding. Callers get an instance from inflate or bind and then set
 * the variables. Each getter returns the field of the same name, so it reads null until an
 * implementation of the setter has stored a value there. Every factory resolves to
 * ResourceIds.LayoutIds.fragment_video, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.fenritix.FenriTixViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.cama.widget.LineProgressBar;

public abstract class FragmentVideoBinding extends ViewDataBinding {

  /**
   * Only getVideoProxy reads this field here, and only the abstract setVideoProxy is meant to
   * write it, so its value depends on what the implementing subclass stores.
   */
  @Bindable public VideoFragment.ActionListener videoProxy;

  @Bindable public CameraViewModel sampleModel;

  @Bindable public CameraViewModel2 sampleItem;

  @Bindable public IntelligentTakeViewModel viewModel;

  @Bindable public FenriTixViewModel sampleExtra;

  @NonNull
  public final ConstraintLayout followSampleLayout;

  @NonNull
  public final ConstraintLayout fenriTixWindowLayout;

  @NonNull
  public final ConstraintLayout loadFailedLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline netErrorGuideline;

  @NonNull
  public final ImageView fenriTixBackIcon;

  @NonNull
  public final ImageView samplePlayIcon;

  @NonNull
  public final LineProgressBar followSampleProgress;

  @NonNull
  public final ProgressBar sampleLoadingProgress;

  @NonNull
  public final RecyclerView fenriTixRecycler;

  @NonNull
  public final RecyclerView sampleIndicatorRecycler;

  @NonNull
  public final TextView netErrorText;

  @NonNull
  public final TextView recordTooLongText;

  @NonNull
  public final TextView sampleNameText;

  @NonNull
  public final TextView shotText;

  @NonNull
  public final ImageView videoReloadIcon;

  @NonNull
  public final View followSampleShadow;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewPager2 samplePager;

  /**
   * A ViewStubProxy wraps a ViewStub, so the views it stands for do not exist until the stub has
   * been inflated, and code reaching them through the proxy must allow for that.
   */
  @NonNull
  public final ViewStubProxy deviceExampleStub;

  @NonNull
  public final ViewStubProxy recommendSampleStub;

  @NonNull
  public final View topMaskView;

  /**
   * Views are assigned by position, not by name. Several parameters share a type (four
   * ConstraintLayouts, three ImageViews, four TextViews, two RecyclerViews and several plain
   * Views), so swapping two of them still compiles but wires the wrong view to a field. Parameter
   * names also differ from field names, for example clMain becomes mainLayout. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFollowSample, ConstraintLayout clFenriTixWindow,
      ConstraintLayout clLoadFailed, ConstraintLayout clMain, Guideline guideLineNetError,
      ImageView ivFenriTixBack, ImageView ivSamplePlay, LineProgressBar pbFollowSample,
      ProgressBar pbSampleLoading, RecyclerView rvFenriTixRecord,
      RecyclerView rvSampleIndicator, TextView tvNetError, TextView tvRecordTooLong,
      TextView tvSampleName, TextView tvShot, ImageView videoReload,
      View viewFollowSampleShadow, View viewMask, ViewPager2 viewPagerSample,
      ViewStubProxy viewStubDeviceExample, ViewStubProxy viewStubRecommendSample,
      View viewTopMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followSampleLayout = clFollowSample;
    this.fenriTixWindowLayout = clFenriTixWindow;
    this.loadFailedLayout = clLoadFailed;
    this.mainLayout = clMain;
    this.netErrorGuideline = guideLineNetError;
    this.fenriTixBackIcon = ivFenriTixBack;
    this.samplePlayIcon = ivSamplePlay;
    this.followSampleProgress = pbFollowSample;
    this.sampleLoadingProgress = pbSampleLoading;
    this.fenriTixRecycler = rvFenriTixRecord;
    this.sampleIndicatorRecycler = rvSampleIndicator;
    this.netErrorText = tvNetError;
    this.recordTooLongText = tvRecordTooLong;
    this.sampleNameText = tvSampleName;
    this.shotText = tvShot;
    this.videoReloadIcon = videoReload;
    this.followSampleShadow = viewFollowSampleShadow;
    this.maskView = viewMask;
    this.samplePager = viewPagerSample;
    this.deviceExampleStub = viewStubDeviceExample;
    this.recommendSampleStub = viewStubRecommendSample;
    this.topMaskView = viewTopMask;
  }

  /**
   * These setters are abstract. Each getter below reads the field of the same name, so an
   * implementation that does not assign that field leaves its getter returning null.
   */
  public abstract void setSampleItem(@Nullable CameraViewModel2 sampleItem);

  public abstract void setSampleModel(@Nullable CameraViewModel sampleModel);

  public abstract void setVideoProxy(@Nullable VideoFragment.ActionListener videoProxy);

  public abstract void setSampleExtra(@Nullable FenriTixViewModel sampleExtra);

  public abstract void setViewModel(@Nullable IntelligentTakeViewModel viewModel);

  /**
   * Returns the field as stored: null before the first set or after a set with null.
   */
  @Nullable
  public CameraViewModel2 getSampleItem() {
    return sampleItem;
  }

  @Nullable
  public CameraViewModel getSampleModel() {
    return sampleModel;
  }

  @Nullable
  public VideoFragment.ActionListener getVideoProxy() {
    return videoProxy;
  }

  @Nullable
  public FenriTixViewModel getSampleExtra() {
    return sampleExtra;
  }

  @Nullable
  public IntelligentTakeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null root and attachToRoot false. The inflated view is not
    // attached, and its layout_* params have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument only fixes the static return type; inflateInternal returns the binding
    // that data binding maps to this layout id.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_video, null, false, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params. A null root behaves like the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_video, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the fragment_video layout id; the cast
    // relies on that id mapping to this binding type.
    return (FragmentVideoBinding)bind(component, view, ResourceIds.LayoutIds.fragment_video);
  }
}
