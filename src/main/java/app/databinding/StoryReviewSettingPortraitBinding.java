/*
 * Gives typed access to the views of the story_review_setting_portrait layout, including a
 * PlayerWrapperView, a StoryProgressBar, two RecyclerViews and a ScrollView. It also holds five
 * bindable variables: an ActionHandler and four view models covering ending, template edit, review
 * and watermark. An instance comes from the inflateView overloads or from bindView, which all pass
 * that layout id to ViewDataBinding's inflateInternal or bind. The constructor passes its first
 * three arguments to the base class and then stores each view. Every variable is set through an
 * abstract setter and read back through a getter that returns its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.watermark.WaterMarkViewModel;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import app.settings.EndingViewModel;

public abstract class StoryReviewSettingPortraitBinding extends androidx.databinding.ViewDataBinding {
  /**
   * centerBlockView and lineView are typed only as View, so view-specific calls on them need a
   * cast.
   */
  @NonNull
  public final View centerBlockView;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView playSettingImage;

  /**
   * endingRecyclerView and waterMarkRecyclerView share a type, so swapping rcEnding and
   * rcWaterMark in the constructor would compile and show each list in the other's place.
   */
  @NonNull
  public final RecyclerView endingRecyclerView;

  @NonNull
  public final RecyclerView waterMarkRecyclerView;

  @NonNull
  public final FrameLayout settingTimelineLayout;

  /**
   * Taken from the editor SDK's PlayerWrapperView type; the field name matches the constructor
   * argument one to one.
   */
  @NonNull
  public final PlayerWrapperView settingPlayerView;

  /**
   * A StoryProgressBar, filled from the argument settingSpbTimeline; it sits beside
   * settingTimelineLayout, a FrameLayout.
   */
  @NonNull
  public final StoryProgressBar settingTimelineBar;

  @NonNull
  public final ScrollView settingScrollView;

  @NonNull
  public final TextView endingText;

  @NonNull
  public final TextView hideSettingText;

  @NonNull
  public final TextView saveAllVideoText;

  @NonNull
  public final TextView waterMarkText;

  /**
   * An ImageView filled from the argument vFull.
   */
  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final View lineView;

  /**
   * Fields start as null by Java default; each getter returns whatever its abstract setter last
   * stored.
   */
  @Bindable
  public StoryReviewFragment.ActionHandler mReviewListener;

  /**
   * Holds an EndingViewModel, not a general settings model, despite the name mSettingModel.
   */
  @Bindable
  public EndingViewModel mSettingModel;

  @Bindable
  public TemplateEditViewModel mTemplateEditViewModel;

  @Bindable
  public StoryReviewViewModel mReviewViewModel;

  @Bindable
  public WaterMarkViewModel mWatermarkModel;

  /**
   * The order of arguments must match the assignments below; with two RecyclerViews, four
   * TextViews, two ImageViews and two plain Views, a swap compiles but wires the wrong view.
   */
  public StoryReviewSettingPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerBlock, ConstraintLayout clSetting, ImageView ivPlaySetting,
      RecyclerView rcEnding, RecyclerView rcWaterMark, FrameLayout settingFlTimeline,
      PlayerWrapperView settingPlayerView, StoryProgressBar settingSpbTimeline,
      ScrollView svSetting, TextView tvEnding, TextView tvHideSetting, TextView tvSaveAllVideo,
      TextView tvWaterMark, ImageView vFull, View viewLine) {
    // The super call must come first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBlockView = centerBlock;
    this.settingLayout = clSetting;
    this.playSettingImage = ivPlaySetting;
    this.endingRecyclerView = rcEnding;
    this.waterMarkRecyclerView = rcWaterMark;
    this.settingTimelineLayout = settingFlTimeline;
    this.settingPlayerView = settingPlayerView;
    this.settingTimelineBar = settingSpbTimeline;
    this.settingScrollView = svSetting;
    this.endingText = tvEnding;
    this.hideSettingText = tvHideSetting;
    this.saveAllVideoText = tvSaveAllVideo;
    this.waterMarkText = tvWaterMark;
    this.fullImage = vFull;
    this.lineView = viewLine;
  }

  /**
   * Abstract like the other four setters; the concrete binding decides how the handler reaches the
   * layout's expressions.
   */
  public abstract void setReviewListener(@Nullable StoryReviewFragment.ActionHandler reviewListener);

  @Nullable
  public StoryReviewFragment.ActionHandler getReviewListener() {
    return mReviewListener;
  }

  public abstract void setSettingModel(@Nullable EndingViewModel settingModel);

  @Nullable
  public EndingViewModel getSettingModel() {
    return mSettingModel;
  }

  public abstract void setTemplateEditViewModel(@Nullable TemplateEditViewModel templateEditViewModel);

  @Nullable
  public TemplateEditViewModel getTemplateEditViewModel() {
    return mTemplateEditViewModel;
  }

  public abstract void setReviewViewModel(@Nullable StoryReviewViewModel reviewViewModel);

  @Nullable
  public StoryReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  public abstract void setWatermarkModel(@Nullable WaterMarkViewModel watermarkModel);

  @Nullable
  public WaterMarkViewModel getWatermarkModel() {
    return mWatermarkModel;
  }

  @NonNull
  public static StoryReviewSettingPortraitBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, which may be null, no parent and attachToRoot false,
    // through the deprecated two-argument overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryReviewSettingPortraitBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; a non-null root with attachToRoot false only
    // supplies layout params.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryReviewSettingPortraitBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoryReviewSettingPortraitBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_review_setting_portrait, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StoryReviewSettingPortraitBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root has no parent, so the caller must add it to a container.
    return (StoryReviewSettingPortraitBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_review_setting_portrait, null, false, bindingComponent);
  }

  public static StoryReviewSettingPortraitBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryReviewSettingPortraitBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from story_review_setting_portrait; bind finds the
    // binding by that layout id.
    return (StoryReviewSettingPortraitBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.story_review_setting_portrait);
  }
}
