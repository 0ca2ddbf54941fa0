/*
 * Binds the story_review_setting layout under the class name SettingView. It exposes the settings
 * panel's containers, two CheckedTextViews, the RecyclerViews for endings and watermarks, the
 * player view with its timeline bar, and several labels. It has bindable variables for a review
 * ActionHandler and for the ending, template-edit, review and watermark view models. Instances
 * come from inflate or bind, both keyed to story_review_setting. Besides the five m-prefixed
 * variables with getter and setter pairs, the class ends with clickProxy and endingViewModel.
 * These share types with mReviewCallback and mSettingsCallback but are separate fields that have
 * setters only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.EndingViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.watermark.WaterMarkViewModel;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

public abstract class SettingView extends ViewDataBinding {
  @NonNull
  public final View centerBlock;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clSettingPart;

  @NonNull
  public final CheckedTextView ctSwitch;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final ImageView ivPlaySetting;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are attached to it. This
   * class does neither.
   */
  @NonNull
  public final RecyclerView rcEnding;

  @NonNull
  public final RecyclerView rcWaterMark;

  @NonNull
  public final FrameLayout settingFlTimeline;

  @NonNull
  public final PlayerWrapperView settingPlayerView;

  @NonNull
  public final StoryProgressBar settingSpbTimeline;

  @NonNull
  public final ScrollView svSetting;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvHideSetting;

  @NonNull
  public final TextView tvSaveAllVideo;

  @NonNull
  public final TextView tvWaterMark;

  /**
   * Typed as ImageView despite its v prefix, unlike centerBlock and viewLine, which are plain
   * Views.
   */
  @NonNull
  public final ImageView vFull;

  @NonNull
  public final View viewLine;

  @Bindable
  public StoryReviewFragment.ActionHandler mReviewCallback;

  /**
   * Although named as a callback, the field is an EndingViewModel, and the same type is used for
   * the later endingViewModel field.
   */
  @Bindable
  public EndingViewModel mSettingsCallback;

  @Bindable
  public TemplateEditViewModel mTemplateEditViewModel;

  @Bindable
  public StoryReviewViewModel mReviewViewModel;

  @Bindable
  public WaterMarkViewModel mWatermarkModel;

  /**
   * Arguments are assigned by position. The four TextViews, tvEnding through tvWaterMark, are
   * adjacent, so a swapped argument compiles but wires the wrong label.
   */
  public SettingView(Object _bindingComponent, View _root, int _localFieldCount, View centerBlock,
      ConstraintLayout clSetting, ConstraintLayout clSettingPart, CheckedTextView ctSwitch,
      CheckedTextView ctvCheck, ImageView ivPlaySetting, RecyclerView rcEnding,
      RecyclerView rcWaterMark, FrameLayout settingFlTimeline, PlayerWrapperView settingPlayerView,
      StoryProgressBar settingSpbTimeline, ScrollView svSetting, TextView tvEnding,
      TextView tvHideSetting, TextView tvSaveAllVideo, TextView tvWaterMark, ImageView vFull,
      View viewLine) {
    // The base class keeps the root and binding component, and _localFieldCount sizes its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBlock = centerBlock;
    this.clSetting = clSetting;
    this.clSettingPart = clSettingPart;
    this.ctSwitch = ctSwitch;
    this.ctvCheck = ctvCheck;
    this.ivPlaySetting = ivPlaySetting;
    this.rcEnding = rcEnding;
    this.rcWaterMark = rcWaterMark;
    this.settingFlTimeline = settingFlTimeline;
    this.settingPlayerView = settingPlayerView;
    this.settingSpbTimeline = settingSpbTimeline;
    this.svSetting = svSetting;
    this.tvEnding = tvEnding;
    this.tvHideSetting = tvHideSetting;
    this.tvSaveAllVideo = tvSaveAllVideo;
    this.tvWaterMark = tvWaterMark;
    this.vFull = vFull;
    this.viewLine = viewLine;
  }

  /**
   * The setter is abstract and the getter below returns mReviewCallback as stored, which is null
   * until assigned.
   */
  public abstract void setReviewCallback(@Nullable StoryReviewFragment.ActionHandler reviewCallback);

  @Nullable
  public StoryReviewFragment.ActionHandler getReviewCallback() {
    return mReviewCallback;
  }

  public abstract void setSettingsCallback(@Nullable EndingViewModel settingsCallback);

  @Nullable
  public EndingViewModel getSettingsCallback() {
    return mSettingsCallback;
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
  public static SettingView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is story_review_setting rather than a name derived from SettingView, so bind
    // accepts only views inflated from that layout.
    return ViewDataBinding.<SettingView>inflateInternal(inflater, R.layout.story_review_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the hierarchy is added to root, and the returned binding still
    // covers the story_review_setting views.
    return ViewDataBinding.<SettingView>inflateInternal(inflater, R.layout.story_review_setting, root, attachToRoot, component);
  }

  public static SettingView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingView bind(@NonNull View view, @Nullable Object component) {
    // The story_review_setting id tells the data-binding mapper which binding to build for the
    // view, and the result is cast to SettingView.
    return (SettingView)bind(component, view, R.layout.story_review_setting);
  }

    /**
     * This field is separate from mReviewCallback even though it has the same type, so setting one
     * does not change the other. The class declares no getter for it, so read the public field
     * directly.
     */
    @Bindable
    public StoryReviewFragment.ActionHandler clickProxy;

    public abstract void setClickProxy(@Nullable StoryReviewFragment.ActionHandler clickProxy);

    /**
     * This field is independent of mSettingsCallback even though both hold an EndingViewModel, and
     * it also has no getter here.
     */
    @Bindable
    public EndingViewModel endingViewModel;

    public abstract void setEndingViewModel(@Nullable EndingViewModel endingViewModel);
}
