/*
 * View holder for fragment_editor_sticker_animation with two bindable variables, an
 * IxsaTiaFragment.ActionHandler and an IxsaTiaViewModel. Each is exposed as an abstract setter and
 * a plain getter over its public field. Besides plain views, such as three RadioButtons in a
 * RadioGroup, a BaseResourceListView and an AnimationSeekBar, it holds bottomChoice, which is
 * itself a binding object rather than a view. Construction fixes the view references, the two
 * variables change only through setters implemented by a concrete subclass, and the static
 * factories create or attach instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.decoration.sticker.animation.IxsaTiaFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.cama.widget.seekbar.AnimationSeekBar;

import ixsatia.IxsaTiaViewModel;

public abstract class EditorIxsaTiaBinding extends ViewDataBinding {
  /**
   * Null until setAnimationHandler's implementation stores a value; getAnimationHandler hands back
   * this field unchanged.
   */
  @Bindable
  public IxsaTiaFragment.ActionHandler mAnimationHandler;

  /**
   * Same contract as mAnimationHandler: public, nullable and written through setIxsaTiaItem.
   * Assigning it directly bypasses the setter implementation.
   */
  @Bindable
  public IxsaTiaViewModel mIxsaTiaItem;

  /**
   * A nested binding, not a view. Reach the views of the included layout through the fields of
   * that binding type.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoice;

  @NonNull
  public final RadioButton combinationRadio;

  @NonNull
  public final RadioButton endRadio;

  @NonNull
  public final RadioButton startRadio;

  @NonNull
  public final BaseResourceListView animationList;

  @NonNull
  public final RadioGroup animationGroup;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final AnimationSeekBar animationSeekBar;

  @NonNull
  public final StatusView status;

  /**
   * Three RadioButton arguments in a row share a type, so only their position tells combination,
   * end and start apart. A reordered call still compiles.
   */
  public EditorIxsaTiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, RadioButton rbIxsaTiaCombination,
      RadioButton rbIxsaTiaEnd, RadioButton rbIxsaTiaStart,
      BaseResourceListView rcIxsaTia, RadioGroup rgIxsaTia,
      HorizontalScrollView scrollView, AnimationSeekBar seekBarAnimation, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoice = bottomChoiceLayout;
    this.combinationRadio = rbIxsaTiaCombination;
    this.endRadio = rbIxsaTiaEnd;
    this.startRadio = rbIxsaTiaStart;
    this.animationList = rcIxsaTia;
    this.animationGroup = rgIxsaTia;
    this.scroll = scrollView;
    this.animationSeekBar = seekBarAnimation;
    this.status = statusView;
  }

  public abstract void setAnimationHandler(
      @Nullable IxsaTiaFragment.ActionHandler animationHandler);

  @Nullable
  public IxsaTiaFragment.ActionHandler getAnimationHandler() {
    return mAnimationHandler;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, which getIxsaTiaItem then
   * returns as is.
   */
  public abstract void setIxsaTiaItem(
      @Nullable IxsaTiaViewModel ixsaTiaItem);

  @Nullable
  public IxsaTiaViewModel getIxsaTiaItem() {
    return mIxsaTiaItem;
  }

  public static EditorIxsaTiaBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorIxsaTiaBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditorIxsaTiaBinding)bind(component, view, R.layout.fragment_editor_sticker_animation);
  }

  @NonNull
  public static EditorIxsaTiaBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorIxsaTiaBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorIxsaTiaBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses fragment_editor_sticker_animation. Changing the layout
    // means changing all three call sites together: the bind call and both inflateInternal calls.
    return (EditorIxsaTiaBinding)inflateInternal(inflater, R.layout.fragment_editor_sticker_animation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorIxsaTiaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditorIxsaTiaBinding)inflateInternal(inflater, R.layout.fragment_editor_sticker_animation, null, false, component);
  }
}
