/*
 * Gives typed access to the views of a recommend-sample layout: a container, a line progress bar,
 * a description text, a video view and a mask. It also holds five layout variables of unrelated
 * types that its expressions may read. A caller obtains an instance through an inflate overload or
 * bind, and all of them pass the same layout id to ViewDataBinding. Each variable has its own
 * abstract setter in a concrete subclass and a getter that returns the stored field. The variables
 * are independent of one another, so a caller sets only those the layout needs for its screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.fenritix.FenriTixViewModel;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class RecommendSampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sampleLayout;

  @NonNull
  public final LineProgressBar progressBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final View maskView;

  /**
   * Bindable properties follow, one per type; nothing in this class links them.
   */
  @Bindable
  public CameraViewModel mFirstHandler;

  @Bindable
  public IntelligentTakeViewModel mViewModel;

  @Bindable
  public VideoFragment.ActionListener mFourthHandler;

  @Bindable
  public FenriTixViewModel mThirdHandler;

  @Bindable
  public CameraViewModel2 mSecondHandler;

  public RecommendSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntelligentSample, LineProgressBar pbIntelligentSample,
      TextView tvIntelligentSampleDescription, ExoVideoView videoViewIntelligentSample,
      View viewMaskTwo) {
    // The mask parameter is typed as plain View, so any view, even the TextView, would compile
    // there. Callers must pass the mask itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleLayout = clIntelligentSample;
    this.progressBar = pbIntelligentSample;
    this.descriptionText = tvIntelligentSampleDescription;
    this.videoView = videoViewIntelligentSample;
    this.maskView = viewMaskTwo;
  }

  public abstract void setFirstHandler(@Nullable CameraViewModel firstHandler);

  @Nullable
  public CameraViewModel getFirstHandler() {
    // Returns whichever camera view model was last stored; the other variables do not affect it.
    return mFirstHandler;
  }

  public abstract void setViewModel(@Nullable IntelligentTakeViewModel viewModel);

  @Nullable
  public IntelligentTakeViewModel getViewModel() {
    // Independent of the four handler fields; it holds only the value last given to setViewModel.
    return mViewModel;
  }

  public abstract void setFourthHandler(@Nullable VideoFragment.ActionListener fourthHandler);

  @Nullable
  public VideoFragment.ActionListener getFourthHandler() {
    // Returns the listener, not a view model, unlike most of the other variables.
    return mFourthHandler;
  }

  public abstract void setThirdHandler(@Nullable FenriTixViewModel thirdHandler);

  @Nullable
  public FenriTixViewModel getThirdHandler() {
    return mThirdHandler;
  }

  public abstract void setSecondHandler(@Nullable CameraViewModel2 secondHandler);

  @Nullable
  public CameraViewModel2 getSecondHandler() {
    // A separate type from the first handler, so setting one never fills the other.
    return mSecondHandler;
  }

  @NonNull
  public static RecommendSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller attaches the tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component passed here replaces the default one that the plain overloads supply.
    return (RecommendSampleBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.view_stub_recommend_sample, null, false, component);
  }

  @NonNull
  public static RecommendSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot set to true adds the sample layout under root as it is inflated.
    return (RecommendSampleBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.view_stub_recommend_sample, root, attachToRoot, component);
  }

  public static RecommendSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendSampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing tree; the cast assumes view came from the recommend-sample layout.
    return (RecommendSampleBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.view_stub_recommend_sample);
  }
}
