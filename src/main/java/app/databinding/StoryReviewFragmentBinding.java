/*
 * Declares the binding for a review screen layout, holding final references to its views, its
 * layout helpers and two fields typed from this package, plus five bindable variables that each
 * have an abstract setter and a plain getter. The constructor only stores the parts a concrete
 * subclass passes in, after giving the base class its observed-field count. Static factories
 * inflate or bind the layout by its resource id, using DataBindingUtil's default component when
 * none is passed, and the cast in bindView assumes the view came from this layout.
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

import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.RetProgressBar;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

import remind.RemindViewModel;

public abstract class StoryReviewFragmentBinding extends ViewDataBinding {
  /**
   * A Barrier's position follows the outer edge of the views it references, so views constrained
   * to it move when those views change size.
   */
  @NonNull
  public final Barrier barrierTimeline;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCompose;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final FrameLayout flTimeline;

  /**
   * A ConstraintLayout Group applies visibility to every view listed in it, so toggling one group
   * shows or hides several views at once.
   */
  @NonNull
  public final Group groupSingleReview;

  @NonNull
  public final Group groupTotalReview;

  /**
   * Guidelines hold positions that other views constrain to; changing one through its layout
   * params moves every view attached to it.
   */
  @NonNull
  public final Guideline guideLineEndVer;

  @NonNull
  public final Guideline guideLineStartHor;

  @NonNull
  public final Guideline guideLineStartVer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as RemindDialogBinding rather than as a view, so its inner views are reached through
   * that object.
   */
  @NonNull
  public final RemindDialogBinding llComposeContent;

  /**
   * The two player fields are independent references, and this class does not choose between them.
   */
  @NonNull
  public final PlayerWrapperView playerView;

  @NonNull
  public final PlayerWrapperView playerViewFull;

  @NonNull
  public final RetProgressBar retProgress;

  @NonNull
  public final SettingView settingView;

  @NonNull
  public final Space spaceTimeline;

  @NonNull
  public final StoryProgressBar spbTimeline;

  @NonNull
  public final ZYTextView tvCurrentTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewRecordFront;

  /**
   * The getters below return these fields directly; storing them is left to the subclass's
   * abstract setters.
   */
  @Bindable
  public KeyViewModel mBleEvent;

  @Bindable
  public StoryReviewFragment.ActionHandler mReviewListener;

  @Bindable
  public RemindViewModel mTimelineData;

  @Bindable
  public TemplateEditViewModel mTemplateViewModel;

  @Bindable
  public StoryReviewViewModel mReviewViewModel;

  public StoryReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTimeline, ConstraintLayout clRoot, FrameLayout flCompose,
      FrameLayout flPlayerContainer, FrameLayout flTimeline, Group groupSingleReview,
      Group groupTotalReview, Guideline guideLineEndVer, Guideline guideLineStartHor,
      Guideline guideLineStartVer, ImageView ivBack, ImageView ivPlay,
      RemindDialogBinding llComposeContent, PlayerWrapperView playerView,
      PlayerWrapperView playerViewFull, RetProgressBar retProgress,
      SettingView settingView, Space spaceTimeline, StoryProgressBar spbTimeline,
      ZYTextView tvCurrentTime, TextView tvNext, TextView tvReRecord, TextView tvSave,
      View viewRecordFront) {
    // _localFieldCount is the number of observable values the subclass watches; the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTimeline = barrierTimeline;
    this.clRoot = clRoot;
    this.flCompose = flCompose;
    this.flPlayerContainer = flPlayerContainer;
    this.flTimeline = flTimeline;
    this.groupSingleReview = groupSingleReview;
    this.groupTotalReview = groupTotalReview;
    this.guideLineEndVer = guideLineEndVer;
    this.guideLineStartHor = guideLineStartHor;
    this.guideLineStartVer = guideLineStartVer;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llComposeContent = llComposeContent;
    this.playerView = playerView;
    this.playerViewFull = playerViewFull;
    this.retProgress = retProgress;
    this.settingView = settingView;
    this.spaceTimeline = spaceTimeline;
    this.spbTimeline = spbTimeline;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNext = tvNext;
    this.tvReRecord = tvReRecord;
    this.tvSave = tvSave;
    this.viewRecordFront = viewRecordFront;
  }

  /**
   * The annotation allows null, so callers may clear any variable by passing null to its setter.
   */
  public abstract void setBleEvent(@Nullable KeyViewModel bleEvent);

  @Nullable
  public KeyViewModel getBleEvent() {
    return mBleEvent;
  }

  public abstract void setReviewListener(@Nullable StoryReviewFragment.ActionHandler reviewListener);

  @Nullable
  public StoryReviewFragment.ActionHandler getReviewListener() {
    return mReviewListener;
  }

  public abstract void setTimelineData(@Nullable RemindViewModel timelineData);

  @Nullable
  public RemindViewModel getTimelineData() {
    return mTimelineData;
  }

  public abstract void setTemplateViewModel(@Nullable TemplateEditViewModel templateViewModel);

  @Nullable
  public TemplateEditViewModel getTemplateViewModel() {
    return mTemplateViewModel;
  }

  public abstract void setReviewViewModel(@Nullable StoryReviewViewModel reviewViewModel);

  @Nullable
  public StoryReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  @NonNull
  public static StoryReviewFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryReviewFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateView(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryReviewFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
    // The root is added to parent only when attachParent is true; in that case the caller must not
    // add it again.
    return ViewDataBinding.<StoryReviewFragmentBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_story_review, parent, attachParent, component);
  }

  @Deprecated
  @NonNull
  public static StoryReviewFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<StoryReviewFragmentBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_story_review, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static StoryReviewFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryReviewFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind matches the view against this layout id; the cast assumes it was inflated from that
    // layout.
    return (StoryReviewFragmentBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_story_review);
  }
}
