/*
 * Holds typed references to every view in the animation editor layout, along with two bindable
 * variables that the layout's expressions read. A caller gets an instance in one of two ways:
 * inflate R.layout.fragment_editor_animation through an inflateView overload, or wrap an already
 * inflated root with bindView. Both routes end in the ViewDataBinding base, which builds the
 * object and fills each final view field once through the constructor. The variables go in through
 * the abstract setters, and the getters read them back from the same fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.animation.AnimationListViewModel;
import com.dorratec.cama.animation.EditorAnimationFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.cama.widget.seekbar.AnimationSeekBar;

/**
 * Abstract because the two variable setters have no body here; the concrete binding instance
 * returned by inflation or binding supplies them, along with the base class's binding methods.
 */
public abstract class AnimationBinding extends ViewDataBinding {
  /**
   * This is the binding of an included bottom choice layout, not a plain view, so its confirm and
   * cancel images and its own variable are reached through this nested object.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final RadioButton combinationButton;

  @NonNull
  public final RadioButton endButton;

  @NonNull
  public final RadioButton startButton;

  @NonNull
  public final BaseResourceListView materialList;

  @NonNull
  public final BaseResourceListView resourceList;

  @NonNull
  public final RadioGroup selectRadioGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AnimationSeekBar seekBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView materialText;

  /**
   * The constructor never assigns either bindable field, so both are null until their setters run.
   * The annotations on the setters and getters allow null.
   */
  @Bindable
  public EditorAnimationFragment.EditorCallbacks mAnimationState;

  @Bindable
  public AnimationListViewModel mAnimationInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it keeps listeners for. Each
   * view argument is stored straight into the final field of the same name, with no null check.
   */
  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, RadioButton combinationButton,
      RadioButton endButton, RadioButton startButton, BaseResourceListView materialList,
      BaseResourceListView resourceList, RadioGroup selectRadioGroup,
      HorizontalScrollView scrollView, AnimationSeekBar seekBar, StatusView statusView,
      TextView durationText, TextView materialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.combinationButton = combinationButton;
    this.endButton = endButton;
    this.startButton = startButton;
    this.materialList = materialList;
    this.resourceList = resourceList;
    this.selectRadioGroup = selectRadioGroup;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.statusView = statusView;
    this.durationText = durationText;
    this.materialText = materialText;
  }

  /**
   * Abstract, so how storing the callback refreshes the bound views is left to the concrete
   * binding. Null is accepted.
   */
  public abstract void setAnimationState(@Nullable EditorAnimationFragment.EditorCallbacks animationState);

  @Nullable
  public EditorAnimationFragment.EditorCallbacks getAnimationState() {
    return mAnimationState;
  }

  public abstract void setAnimationInfo(@Nullable AnimationListViewModel animationInfo);

  @Nullable
  public AnimationListViewModel getAnimationInfo() {
    return mAnimationInfo;
  }

  /**
   * Shortest path: fills in the default component from DataBindingUtil, which can be null if none
   * was set, and inflates with no parent and no attachment.
   */
  @NonNull
  public static AnimationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static AnimationBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for direct callers, yet every parent-taking overload ends here and hands the
   * layout id to the base inflateInternal.
   */
  @Deprecated
  @NonNull
  public static AnimationBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimationBinding>inflateInternal(inflater, R.layout.fragment_editor_animation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnimationBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimationBinding>inflateInternal(inflater, R.layout.fragment_editor_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_editor_animation. The cast is needed because the
   * base bind method returns the general ViewDataBinding type.
   */
  public static AnimationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationBinding bindView(@NonNull View view, @Nullable Object component) {
    return (AnimationBinding)bind(component, view, R.layout.fragment_editor_animation);
  }
}
