/*
 * View holder for fragment_editor_text_stroke. It carries two bindable variables, a StrokeListener
 * handler and an EditorColorViewModel state, each with an abstract setter for a concrete subclass
 * and a getter over its public field. Its views include a ColorBlockSelectorView, two
 * NoOffsetSeekBars with value and title labels inside two ConstraintLayouts, a none icon, two
 * plain Views, and a Group that controls the visibility of the views it references. The static
 * factories create or attach instances with this layout id.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor.color.EditorColorViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment;
import com.dorratec.cama.widget.ColorBlockSelectorView;
import com.dorratec.cama.widget.NoOffsetSeekBar;

public abstract class EditorTextStrokeBinding extends ViewDataBinding {
  /**
   * Null until setTextStrokeHandler's implementation stores a listener; getTextStrokeHandler
   * returns it unchanged.
   */
  @Bindable
  public EditorTextStrokeFragment.StrokeListener mTextStrokeHandler;

  /**
   * Public and nullable like mTextStrokeHandler. A direct assignment here bypasses
   * setTextStrokeState, so anything the implementing setter does is skipped.
   */
  @Bindable
  public EditorColorViewModel mTextStrokeState;

  @NonNull
  public final ConstraintLayout opacityLayout;

  @NonNull
  public final ConstraintLayout strokeWidthLayout;

  /**
   * adjustLayout is a ConstraintLayout Group. Changing its visibility overrides the visibility of
   * every view it references, so setting one member's visibility alone is undone by the group.
   */
  @NonNull
  public final Group adjustLayout;

  @NonNull
  public final ImageView noneIcon;

  @NonNull
  public final ColorBlockSelectorView colorRecycler;

  @NonNull
  public final NoOffsetSeekBar opacitySeekBar;

  @NonNull
  public final NoOffsetSeekBar strokeWidthSeekBar;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final TextView transparencyText;

  @NonNull
  public final TextView strokeWidthText;

  @NonNull
  public final TextView strokeSizeText;

  @NonNull
  public final View colorBarMask;

  @NonNull
  public final View colorDivider;

  /**
   * Argument order is positional. The two ConstraintLayouts, two NoOffsetSeekBars, four TextViews
   * and two Views each share a type, so swapping any pair compiles and mislabels the fields.
   */
  public EditorTextStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpacity, ConstraintLayout clStrokeWidth, Group groupSeekbar,
      ImageView ivNone, ColorBlockSelectorView rvTextStroke, NoOffsetSeekBar seekBarOpacity,
      NoOffsetSeekBar seekBarStrokeWidth, TextView tvOpacity, TextView tvOpacityTitle,
      TextView tvStrokeWidth, TextView tvStrokeWidthTitle, View viewColorBarMask,
      View viewColorDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opacityLayout = clOpacity;
    this.strokeWidthLayout = clStrokeWidth;
    this.adjustLayout = groupSeekbar;
    this.noneIcon = ivNone;
    this.colorRecycler = rvTextStroke;
    this.opacitySeekBar = seekBarOpacity;
    this.strokeWidthSeekBar = seekBarStrokeWidth;
    // Value labels and their titles go to differently named fields. tvOpacity becomes opacityText
    // while tvOpacityTitle becomes transparencyText, and tvStrokeWidth becomes strokeWidthText
    // while tvStrokeWidthTitle becomes strokeSizeText.
    this.opacityText = tvOpacity;
    this.transparencyText = tvOpacityTitle;
    this.strokeWidthText = tvStrokeWidth;
    this.strokeSizeText = tvStrokeWidthTitle;
    this.colorBarMask = viewColorBarMask;
    this.colorDivider = viewColorDivider;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed, after which getTextStrokeHandler
   * returns null.
   */
  public abstract void setTextStrokeHandler(
      @Nullable EditorTextStrokeFragment.StrokeListener textStrokeHandler);

  @Nullable
  public EditorTextStrokeFragment.StrokeListener getTextStrokeHandler() {
    return mTextStrokeHandler;
  }

  /**
   * Same contract as setTextStrokeHandler, applied to the color state object.
   */
  public abstract void setTextStrokeState(@Nullable EditorColorViewModel textStrokeState);

  @Nullable
  public EditorColorViewModel getTextStrokeState() {
    return mTextStrokeState;
  }

  public static EditorTextStrokeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTextStrokeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // fragment_editor_text_stroke is repeated in this call and in both inflateInternal calls
    // below; all three must name the same layout for the casts to hold.
    return (EditorTextStrokeBinding)bind(component, view, R.layout.fragment_editor_text_stroke);
  }

  @NonNull
  public static EditorTextStrokeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTextStrokeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextStrokeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the top element's layout_ attributes resolve, and attachToRoot then
    // decides whether the new view is added to root right away.
    return (EditorTextStrokeBinding)inflateInternal(inflater, R.layout.fragment_editor_text_stroke, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorTextStrokeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditorTextStrokeBinding)inflateInternal(inflater, R.layout.fragment_editor_text_stroke, null, false, component);
  }
}
