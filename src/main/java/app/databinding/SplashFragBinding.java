/*
 * Binds the splash_frag layout. It holds ten views, among them a LottieAnimationView, a VideoView
 * and a ViewPager. Three bindable fields carry a SplashViewModel, an ObservableInt and a
 * SplashFragment.ClickHandler. Values enter through abstract setters whose bodies the concrete
 * binding provides, and the getters return the stored fields. Every factory ends in
 * inflateInternal or bind with R.layout.splash_frag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.R;
import com.dorratec.cama.splash.SplashFragment;

import splash.SplashViewModel;

public abstract class SplashFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;
  @NonNull
  public final ImageView ivAdBg;
  @NonNull
  public final LottieAnimationView lottieSplash;
  @NonNull
  public final LinearLayout rlGuideIndicator;
  @NonNull
  public final TextView tvAdSkip;
  @NonNull
  public final TextView tvGuideDes;
  @NonNull
  public final TextView tvGuideExperience;
  @NonNull
  public final TextView tvGuideSkip;
  @NonNull
  public final VideoView videoAd;
  @NonNull
  public final ViewPager vpGuidePage;

  /**
   * The field is named mSplashState but typed SplashViewModel. setSplashState and getSplashState
   * use that same type.
   */
  @Bindable
  public SplashViewModel mSplashState;

  /**
   * Unlike the other bindable fields, this one has no m prefix. It holds an ObservableInt, so its
   * value can change and be observed without replacing the object through setGuideIndex.
   */
  @Bindable
  public ObservableInt guideIndex;

  @Bindable
  public SplashFragment.ClickHandler mSplashHandler;

  public SplashFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, ImageView ivAdBg, LottieAnimationView lottieSplash,
      LinearLayout rlGuideIndicator, TextView tvAdSkip, TextView tvGuideDes,
      TextView tvGuideExperience, TextView tvGuideSkip, VideoView videoAd, ViewPager vpGuidePage) {
    // super runs first to register the root and local field count. The ten views are then stored
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivAdBg = ivAdBg;
    this.lottieSplash = lottieSplash;
    this.rlGuideIndicator = rlGuideIndicator;
    this.tvAdSkip = tvAdSkip;
    this.tvGuideDes = tvGuideDes;
    this.tvGuideExperience = tvGuideExperience;
    this.tvGuideSkip = tvGuideSkip;
    this.videoAd = videoAd;
    this.vpGuidePage = vpGuidePage;
  }

  public abstract void setSplashState(@Nullable SplashViewModel splashState);

  @Nullable
  public SplashViewModel getSplashState() {
    return mSplashState;
  }

  public abstract void setGuideIndex(@Nullable ObservableInt guideIndex);

  @Nullable
  public ObservableInt getGuideIndex() {
    // Returns the same ObservableInt reference that was set, so a caller that changes its value
    // changes the shared object.
    return guideIndex;
  }

  public abstract void setSplashHandler(@Nullable SplashFragment.ClickHandler splashHandler);

  @Nullable
  public SplashFragment.ClickHandler getSplashHandler() {
    return mSplashHandler;
  }

  @NonNull
  public static SplashFragBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless a default has been set.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.splash_frag, root, attachToRoot,
        _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SplashFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attach false returns the splash view tree unparented.
    return inflateInternal(inflater, R.layout.splash_frag, null, false, _bindingComponent);
  }

  @NonNull
  public static SplashFragBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragBinding bindViewWithComponent(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast works only for a view inflated from splash_frag, the layout id passed to bind.
    return (SplashFragBinding) bind(_bindingComponent, _view, R.layout.splash_frag);
  }

  public static SplashFragBinding bindViewDefault(@NonNull View _view) {
    return bindViewWithComponent(_view, DataBindingUtil.getDefaultComponent());
  }
}
