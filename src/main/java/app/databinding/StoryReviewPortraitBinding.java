/*
 * Holds the views of the portrait story review screen: two player views, play and back buttons,
 * timeline progress and container, a time label, next, re-record and save actions, layout guides,
 * groups and a nested settings binding. It also exposes five bindable variables: a remind view
 * model, a key event model, an action handler, a review view model and a template edit view model.
 * Their abstract setters leave storage and rebinding to the concrete subclass. Instances come from
 * inflate, which inflates fragment_story_review_portrait, or from bind on a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import remind.RemindViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.RetProgressBar;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

public abstract class StoryReviewPortraitBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier from the layout, separate from the bindable timelineBarrier field
   * below despite the similar name.
   */
  @NonNull
  public final Barrier timelineBarrier2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout timelineContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * either group shows or hides a whole set of controls at once.
   */
  @NonNull
  public final Group singleReviewGroup;

  @NonNull
  public final Group totalReviewGroup;

  /**
   * Guidelines only position other views; moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final Guideline startHorizontalGuideline;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final PlayerWrapperView playerView;

  @NonNull
  public final PlayerWrapperView fullPlayerView;

  @NonNull
  public final RetProgressBar retProgress;

  /**
   * The binding of an included settings layout, not a view; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final StoryReviewSettingPortraitBinding settingView;

  @NonNull
  public final Space timelineSpace;

  @NonNull
  public final StoryProgressBar timelineProgress;

  @NonNull
  public final ZYTextView currentTimeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView reRecordText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View recordFrontView;

  /**
   * Holds the RemindViewModel that getSettings returns; its name does not match the
   * setSettings/getSettings pair, so code reading the value directly must use this name.
   */
  @Bindable
  public RemindViewModel timelineBarrier;

  @Bindable
  public KeyViewModel bleEvent;

  @Bindable
  public StoryReviewFragment.ActionHandler reviewHandler;

  @Bindable
  public StoryReviewViewModel reviewViewModel;

  @Bindable
  public TemplateEditViewModel templateEditViewModel;

  /**
   * Takes the views in the order the subclass resolves them and stores each in its field;
   * _localFieldCount is the number of observed fields the subclass registers.
   */
  public StoryReviewPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clRoot, FrameLayout flCompose, FrameLayout flPlayerContainer,
      FrameLayout flTimeline, Group groupSingleReview, Group groupTotalReview,
      Guideline guideLineEndVer, Guideline guideLineStartHor, Guideline guideLineStartVer,
      ImageView ivBack, ImageView ivPlay, PlayerWrapperView playerView,
      PlayerWrapperView playerViewFull, RetProgressBar retProgressBar,
      StoryReviewSettingPortraitBinding settingContainer, Space spaceTimeline,
      StoryProgressBar timelineProgress, ZYTextView tvCurrentTime, TextView tvNext,
      TextView tvReRecord, TextView tvSave, View viewRecordFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineBarrier2 = barrier;
    this.rootLayout = clRoot;
    this.composeContainer = flCompose;
    this.playerContainer = flPlayerContainer;
    this.timelineContainer = flTimeline;
    this.singleReviewGroup = groupSingleReview;
    this.totalReviewGroup = groupTotalReview;
    this.endVerticalGuideline = guideLineEndVer;
    this.startHorizontalGuideline = guideLineStartHor;
    this.startVerticalGuideline = guideLineStartVer;
    this.backButton = ivBack;
    this.playButton = ivPlay;
    this.playerView = playerView;
    this.fullPlayerView = playerViewFull;
    this.retProgress = retProgressBar;
    this.settingView = settingContainer;
    this.timelineSpace = spaceTimeline;
    this.timelineProgress = timelineProgress;
    this.currentTimeText = tvCurrentTime;
    this.nextText = tvNext;
    this.reRecordText = tvReRecord;
    this.saveText = tvSave;
    this.recordFrontView = viewRecordFront;
  }

  public abstract void setBleEvent(@Nullable KeyViewModel bleEvent);

  @Nullable
  public KeyViewModel getBleEvent() {
    return bleEvent;
  }

  public abstract void setReviewHandler(@Nullable StoryReviewFragment.ActionHandler reviewHandler);

  @Nullable
  public StoryReviewFragment.ActionHandler getReviewHandler() {
    return reviewHandler;
  }

  public abstract void setSettings(@Nullable RemindViewModel settings);

  /**
   * Reads timelineBarrier, not a field named settings; it reflects a new value only after the
   * subclass implementation of setSettings writes that field.
   */
  @Nullable
  public RemindViewModel getSettings() {
    return timelineBarrier;
  }

  public abstract void setTemplateEditViewModel(
      @Nullable TemplateEditViewModel templateEditViewModel);

  @Nullable
  public TemplateEditViewModel getTemplateEditViewModel() {
    return this.templateEditViewModel;
  }

  public abstract void setReviewViewModel(@Nullable StoryReviewViewModel reviewViewModel);

  @Nullable
  public StoryReviewViewModel getReviewViewModel() {
    return this.reviewViewModel;
  }

  @NonNull
  public static StoryReviewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryReviewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the root itself.
    return ViewDataBinding.<StoryReviewPortraitBinding>inflateInternal(inflater, R.layout.fragment_story_review_portrait, null, false, component);
  }

  @NonNull
  public static StoryReviewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryReviewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true the layout is added to root, and the binding still refers
    // to the views of the inflated layout.
    return ViewDataBinding.<StoryReviewPortraitBinding>inflateInternal(inflater, R.layout.fragment_story_review_portrait, root, attachToRoot, component);
  }

  public static StoryReviewPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryReviewPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_story_review_portrait.
    return (StoryReviewPortraitBinding)bind(component, view, R.layout.fragment_story_review_portrait);
  }
}
