/*
 * Connects the story template screen layout fragment_story_template to Java code. It keeps
 * references to ConstraintLayout helpers, menu buttons, a back image, a tab bar, text labels and a
 * ViewPager2. It has three bindable slots: a template view model, a camera view model and a click
 * handler. The owner obtains an instance from inflate or bind, then fills the slots through
 * abstract setters whose behaviour lives in a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import androidx.viewpager2.widget.ViewPager2;

import app.story.TemplateViewModel;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;
import app.camera3.CameraViewModel2;

public abstract class FragmentStoryTemplateBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier menuBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final Guideline titleGuideline;

  /**
   * In ConstraintLayout, visibility or elevation set on a Group is applied to every view the group
   * references. Toggling menuGroup therefore affects several views at once, and which views those
   * are is set in the layout.
   */
  @NonNull
  public final Group menuGroup;

  /**
   * Three ImageButtons with distinct roles: downloaded, ratio and story teaching.
   */
  @NonNull
  public final ImageButton downloadedButton;

  @NonNull
  public final ImageButton ratioButton;

  @NonNull
  public final ImageButton storyTeachingButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TabLayout titleTabs;

  @NonNull
  public final TextView draftSelectText;

  @NonNull
  public final TextView modeText;

  /**
   * The field keeps the same name as its constructor parameter, unlike most fields here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public TemplateViewModel viewModel;

  /**
   * Holds a CameraViewModel2 despite the field name stateHandler.
   */
  @Bindable
  public CameraViewModel2 stateHandler;

  @Bindable
  public StoryTemplateFragment.ClickHandler templateHandler;

  /**
   * Arguments are assigned by position. The three ImageButtons and the two TextViews share types,
   * so reordering them would swap views, for example downloaded and ratio, without a compile
   * error.
   */
  public FragmentStoryTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierMenu, ConstraintLayout clContent,
      FrameLayout flContainer, Guideline glTitle, Group groupMenu,
      ImageButton ibDownloaded, ImageButton ibRatio, ImageButton ibStoryTeaching,
      ImageView ivBack, TabLayout tbTitle, TextView tvDraftSelect, TextView tvMode,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBarrier = barrierMenu;
    this.contentLayout = clContent;
    this.containerLayout = flContainer;
    this.titleGuideline = glTitle;
    this.menuGroup = groupMenu;
    this.downloadedButton = ibDownloaded;
    this.ratioButton = ibRatio;
    this.storyTeachingButton = ibStoryTeaching;
    this.backImage = ivBack;
    this.titleTabs = tbTitle;
    this.draftSelectText = tvDraftSelect;
    this.modeText = tvMode;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

  @Nullable
  public TemplateViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract; the concrete subclass decides how a new value reaches the views. A direct write to
   * the public field changes only what the getter returns.
   */
  public abstract void setStateHandler(@Nullable CameraViewModel2 stateHandler);

  @Nullable
  public CameraViewModel2 getStateHandler() {
    return stateHandler;
  }

  public abstract void setTemplateHandler(@Nullable StoryTemplateFragment.ClickHandler templateHandler);

  @Nullable
  public StoryTemplateFragment.ClickHandler getTemplateHandler() {
    return templateHandler;
  }

  @NonNull
  public static FragmentStoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<FragmentStoryTemplateBinding>inflateInternal(inflater, R.layout.fragment_story_template, null, false, component);
  }

  @NonNull
  public static FragmentStoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryTemplateBinding>inflateInternal(inflater, R.layout.fragment_story_template, root, attachToRoot, component);
  }

  public static FragmentStoryTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException on a binding of another type; a null result is
    // returned as null.
    return (FragmentStoryTemplateBinding)bind(component, view, R.layout.fragment_story_template);
  }
}
