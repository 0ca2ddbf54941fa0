/*
 * Abstract binding for the story_personal_frag layout. It keeps references to the root constraint
 * layout, a back image, a tab layout, two text views and a ViewPager, plus a ViewStubProxy for a
 * stub that is inflated later. Two variables, a StoryPersonalViewModel and a
 * StoryPersonalFragment.ClickHandler, are set through abstract setters that a concrete subclass
 * implements and read back through plain getters. Callers inflate the layout or bind an existing
 * view, then supply the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.story.personal.StoryPersonalFragment;

import com.dorratec.cama.camera.story.personal.StoryPersonalViewModel;

public abstract class StoryPersonalBinding extends ViewDataBinding {

  @Bindable
  public StoryPersonalViewModel mViewModel;

  @Bindable
  public StoryPersonalFragment.ClickHandler mPresenter;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * ViewStubProxy wraps a ViewStub whose content is inflated on demand. Until then its getRoot()
   * and getBinding() return null, so code touching the stub's views must check first.
   */
  @NonNull
  public final ViewStubProxy switchOrientationStub;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * super sizes its observer table from _localFieldCount; the seven view references are stored in
   * the order the subclass passes them.
   */
  public StoryPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backImage, ViewStubProxy switchOrientationStub,
      TabLayout tabLayout, TextView applyText, TextView descriptionText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.switchOrientationStub = switchOrientationStub;
    this.tabLayout = tabLayout;
    this.applyText = applyText;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable StoryPersonalViewModel viewModel);

  @Nullable
  public StoryPersonalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable StoryPersonalFragment.ClickHandler presenter);

  @Nullable
  public StoryPersonalFragment.ClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in DataBindingUtil's default component, so a globally set component reaches the binding.
   */
  @NonNull
  public static StoryPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the view the parent's layout parameters without
   * adding it to that parent.
   */
  @NonNull
  public static StoryPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates story_personal_frag. With a null root, attachToRoot has no effect, as in
    // LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_personal_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_personal_frag, null, false, component);
  }

  public static StoryPersonalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPersonalBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from story_personal_frag; the cast relies on that layout.
    return (StoryPersonalBinding)bind(component, view, R.layout.story_personal_frag);
  }
}
