/*
 * Gives typed access to the views of the story_record_layout layout and holds the variables it
 * binds: story track and preview models, two camera view models, BLE state and key events, a
 * story-enabled flag and a record controller. The static factories inflate or bind that layout
 * through ViewDataBinding and cast the result to this type. Each of these eight variables has an
 * abstract setter for the concrete subclass and a getter returning the field, which is null or
 * false until set. Four further variables at the end have setters but no getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.gesture.StoryViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.story.video.StoryRecordFragment;
import com.dorratec.cama.camera.story.video.StoryTutorialVideoView;
import com.dorratec.cama.camera.widget.StoryProgressBar;

public abstract class StoryRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierBleIcon;

  @NonNull
  public final CheckBox trackCheck;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ConstraintLayout clTutorialContent;

  @NonNull
  public final FrameLayout flTutorialContainer;

  /**
   * Visibility set on a ConstraintLayout Group applies to every view the group references, so the
   * guide-video views are shown or hidden together through it.
   */
  @NonNull
  public final Group groupGuideVideo;

  /**
   * Guidelines are invisible anchors whose position comes from the layout, and other views align
   * against them.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final StoryTutorialVideoView guideVideoView;

  @NonNull
  public final ImageView ivBluetoothExpanded;

  @NonNull
  public final ImageView ivStoryBeauty;

  @NonNull
  public final ImageView ivStoryScript;

  @NonNull
  public final ImageView ivStorySetting;

  @NonNull
  public final ImageView ivTutorialBig;

  @NonNull
  public final ImageView ivTutorialFold;

  @NonNull
  public final ImageView ivTutorialFull;

  @NonNull
  public final TextView ivTutorialTitle;

  @NonNull
  public final Guideline lineHor;

  @NonNull
  public final View lineTutorialVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final StoryTutorialVideoView sampleVideoView;

  @NonNull
  public final TextView singleTrackPreview;

  @NonNull
  public final StoryProgressBar spbTimeline;

  /**
   * The proxy object is always present, but the view behind it exists only once the stub is
   * inflated; isInflated tells which, and getRoot is null before that.
   */
  @NonNull
  public final ViewStubProxy stubSwitchOrientation;

  @NonNull
  public final TextView tvReChooseTemplate;

  @NonNull
  public final TextView tvTrackDes;

  @NonNull
  public final TextView tvTrackPreview;

  @NonNull
  public final View viewInterrupt;

  @NonNull
  public final View viewInterruptTop;

  @Bindable
  public StoryTrackViewModel mStoryTrack;

  @Bindable
  public StoryViewModel mStoryPreview;

  @Bindable
  public CameraViewModel mCameraConfig;

  @Bindable
  public CameraViewModel2 mShootSettings;

  @Bindable
  public BleViewModel mBleViewModel;

  @Bindable
  public KeyViewModel mBleEvent;

  /**
   * A primitive field, so it reads false until setStoryEnabled runs, while the object variables
   * read null.
   */
  @Bindable
  public boolean mStoryEnabled;

  /**
   * Its setter is named setController and its getter getStoryRecord, so both names must be
   * searched when tracing this variable.
   */
  @Bindable
  public StoryRecordFragment.RecordController mStoryRecord;

  /**
   * All views arrive by position. Many share a type (seven ImageView, six TextView, three
   * Guideline, three ConstraintLayout, two StoryTutorialVideoView), so a swapped argument compiles
   * and binds the wrong view; cbTrackShow, for example, is stored as trackCheck.
   */
  public StoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBleIcon, CheckBox cbTrackShow, ConstraintLayout clRoot,
      ConstraintLayout clTopContent, ConstraintLayout clTutorialContent,
      FrameLayout flTutorialContainer, Group groupGuideVideo, Guideline guideLine,
      Guideline guideLine2, StoryTutorialVideoView guideVideoView, ImageView ivBluetoothExpanded,
      ImageView ivStoryBeauty, ImageView ivStoryScript, ImageView ivStorySetting,
      ImageView ivTutorialBig, ImageView ivTutorialFold, ImageView ivTutorialFull,
      TextView ivTutorialTitle, Guideline lineHor, View lineTutorialVideo, LinearLayout llBottom,
      LinearLayout llTrack, RecyclerView rvTrack, StoryTutorialVideoView sampleVideoView,
      TextView singleTrackPreview, StoryProgressBar spbTimeline,
      ViewStubProxy stubSwitchOrientation, TextView tvReChooseTemplate, TextView tvTrackDes,
      TextView tvTrackPreview, View viewInterrupt, View viewInterruptTop) {
    // The base constructor runs before any view field is assigned, with the local field count
    // sizing its table of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBleIcon = barrierBleIcon;
    this.trackCheck = cbTrackShow;
    this.clRoot = clRoot;
    this.clTopContent = clTopContent;
    this.clTutorialContent = clTutorialContent;
    this.flTutorialContainer = flTutorialContainer;
    this.groupGuideVideo = groupGuideVideo;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.guideVideoView = guideVideoView;
    this.ivBluetoothExpanded = ivBluetoothExpanded;
    this.ivStoryBeauty = ivStoryBeauty;
    this.ivStoryScript = ivStoryScript;
    this.ivStorySetting = ivStorySetting;
    this.ivTutorialBig = ivTutorialBig;
    this.ivTutorialFold = ivTutorialFold;
    this.ivTutorialFull = ivTutorialFull;
    this.ivTutorialTitle = ivTutorialTitle;
    this.lineHor = lineHor;
    this.lineTutorialVideo = lineTutorialVideo;
    this.llBottom = llBottom;
    this.llTrack = llTrack;
    this.rvTrack = rvTrack;
    this.sampleVideoView = sampleVideoView;
    this.singleTrackPreview = singleTrackPreview;
    this.spbTimeline = spbTimeline;
    this.stubSwitchOrientation = stubSwitchOrientation;
    this.tvReChooseTemplate = tvReChooseTemplate;
    this.tvTrackDes = tvTrackDes;
    this.tvTrackPreview = tvTrackPreview;
    this.viewInterrupt = viewInterrupt;
    this.viewInterruptTop = viewInterruptTop;
  }

  public abstract void setStoryTrack(@Nullable StoryTrackViewModel storyTrack);

  @Nullable
  public StoryTrackViewModel getStoryTrack() {
    return mStoryTrack;
  }

  public abstract void setStoryPreview(@Nullable StoryViewModel storyPreview);

  @Nullable
  public StoryViewModel getStoryPreview() {
    return mStoryPreview;
  }

  public abstract void setCameraConfig(@Nullable CameraViewModel cameraConfig);

  @Nullable
  public CameraViewModel getCameraConfig() {
    return mCameraConfig;
  }

  public abstract void setShootSettings(@Nullable CameraViewModel2 shootSettings);

  @Nullable
  public CameraViewModel2 getShootSettings() {
    return mShootSettings;
  }

  public abstract void setBleViewModel(@Nullable BleViewModel bleViewModel);

  @Nullable
  public BleViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setBleEvent(@Nullable KeyViewModel bleEvent);

  @Nullable
  public KeyViewModel getBleEvent() {
    return mBleEvent;
  }

  /**
   * Takes a primitive, so unlike the other setters it cannot receive null.
   */
  public abstract void setStoryEnabled(boolean storyEnabled);

  public boolean isStoryEnabled() {
    return mStoryEnabled;
  }

  public abstract void setController(@Nullable StoryRecordFragment.RecordController storyRecord);

  @Nullable
  public StoryRecordFragment.RecordController getStoryRecord() {
    return mStoryRecord;
  }

  @NonNull
  public static StoryRecordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached; inflateViewInto accepts a
    // container.
    return (StoryRecordBinding)inflateInternal(inflater, R.layout.story_record_layout, null, false, component);
  }

  @NonNull
  public static StoryRecordBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInto(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRecordBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (StoryRecordBinding)inflateInternal(inflater, R.layout.story_record_layout, parent, attachToParent, component);
  }

  public static StoryRecordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryRecordBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind relies on the story_record_layout id, so the view must be the root of that layout.
    return (StoryRecordBinding)bind(component, view, R.layout.story_record_layout);
  }

    /**
     * The first of four variables whose types repeat those of mShootSettings, mCameraConfig,
     * mStoryPreview and mStoryTrack but which are separate fields. Which setter writes which field
     * is left to the concrete subclass.
     */
    @Bindable
    public CameraViewModel2 mUiViewModel;

    public abstract void setUiViewModel(@Nullable CameraViewModel2 uiViewModel);

    @Bindable
    public CameraViewModel mCameraViewModel;

    public abstract void setCameraViewModel(@Nullable CameraViewModel cameraViewModel);

    @Bindable
    public StoryViewModel mStoryViewModel;

    /**
     * No getter exists for these four, so their current values can be read only through the public
     * fields.
     */
    public abstract void setStoryViewModel(@Nullable StoryViewModel storyViewModel);

    @Bindable
    public StoryTrackViewModel mStoryTrackViewModel;

    /**
     * Abstract like the others, and null is accepted.
     */
    public abstract void setStoryTrackViewModel(@Nullable StoryTrackViewModel storyTrackViewModel);
}
