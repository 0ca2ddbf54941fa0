/*
 * Exposes the views of the fragment_editor_text_color layout, a ColorSeekListener handler and a
 * ColorViewModel to callers. The static inflate overloads create the view tree, and bind wraps an
 * existing one. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The handler and view model enter only through the abstract setters, which a subclass
 * implements, and the getters return whatever was last stored in mTextColorHandler and mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.decoration.text.edit.color.EditorTextColorFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;

import color.ColorViewModel;

public abstract class FragmentEditorTextColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final NoOffsetSeekBar opacitySeekBar;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final TextView opacityTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This field is public and non-final, so writing it directly skips setTextColorHandler. Like
   * mViewModel, it is null until assigned.
   */
  @Bindable
  public EditorTextColorFragment.ColorSeekListener mTextColorHandler;

  @Bindable
  public ColorViewModel mViewModel;

  /**
   * The parameter names differ from the field names: clTop becomes topLayout, rcColorList becomes
   * colorList, seekBarOpacity becomes opacitySeekBar, tvOpacity becomes opacityText and
   * tvOpacityTitle becomes opacityTitle. The two TextViews share a type, so swapping them would
   * compile but would exchange the labels.
   */
  public FragmentEditorTextColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, RecyclerView rcColorList,
      NoOffsetSeekBar seekBarOpacity, TextView tvOpacity, TextView tvOpacityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = clTop;
    this.colorList = rcColorList;
    this.opacitySeekBar = seekBarOpacity;
    this.opacityText = tvOpacity;
    this.opacityTitle = tvOpacityTitle;
  }

  public abstract void setTextColorHandler(
      @Nullable EditorTextColorFragment.ColorSeekListener textColorHandler);

  @Nullable
  public EditorTextColorFragment.ColorSeekListener getTextColorHandler() {
    return mTextColorHandler;
  }

  public abstract void setViewModel(@Nullable ColorViewModel viewModel);

  @Nullable
  public ColorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null parent and attachToRoot false down to inflateInternal, so the view comes back
   * unattached.
   */
  @NonNull
  public static FragmentEditorTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. A non-null root also supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentEditorTextColorBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTextColorBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_color, null, false, component);
  }

  public static FragmentEditorTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for view, and the result is cast
    // here.
    return (FragmentEditorTextColorBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_color);
  }
}
