/*
 * Binds the fragment_editor_cutting layout: six CheckBox and TextView pairs, a reset FrameLayout
 * with its text, and a nested BottomChoiceLayoutBinding that gives access to the included bottom
 * layout's own views. Two bindable variables, an EditorCuttingFragment.CuttingCallbacks listener
 * and a SpeedViewModel, are set through abstract setters implemented by a subclass and read back
 * through the getters. Static factories inflate or bind the layout and cast the result. All view
 * fields are final after construction, while both variables are null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.cutting.EditorCuttingFragment;
import speed.vm.SpeedViewModel;

public abstract class FragmentEditorCuttingBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view: its views are reached through its own fields, and it is
   * not a child view of this class.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  /**
   * Each CheckBox field is paired with the TextView declared right after it, from ratio11 through
   * noRatio, six pairs in all.
   */
  @NonNull
  public final CheckBox ratio11Box;

  @NonNull
  public final TextView ratio11Label;

  @NonNull
  public final CheckBox ratio169Box;

  @NonNull
  public final TextView ratio169Label;

  @NonNull
  public final CheckBox ratio34Box;

  @NonNull
  public final TextView ratio34Label;

  @NonNull
  public final CheckBox ratio43Box;

  @NonNull
  public final TextView ratio43Label;

  @NonNull
  public final CheckBox ratio916Box;

  @NonNull
  public final TextView ratio916Label;

  @NonNull
  public final CheckBox noRatioBox;

  @NonNull
  public final TextView noRatioLabel;

  @NonNull
  public final FrameLayout resetLayout;

  @NonNull
  public final TextView resetText;

  @Bindable
  public EditorCuttingFragment.CuttingCallbacks mListener;

  @Bindable
  public SpeedViewModel mViewModel;

  /**
   * Six CheckBoxes and seven TextViews arrive as consecutive same-typed arguments, so the field
   * each one fills depends only on its position. Swapping two ratio arguments would compile and
   * silently mislabel the pairs.
   */
  public FragmentEditorCuttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout, CheckBox cb11Rect,
      TextView cb11Text, CheckBox cb169Rect, TextView cb169Text, CheckBox cb34Rect,
      TextView cb34Text, CheckBox cb43Rect, TextView cb43Text, CheckBox cb916Rect,
      TextView cb916Text, CheckBox cbNoRatioRect, TextView cbNoRatioText, FrameLayout layoutReset,
      TextView tvReset) {
    // The component, the root and _localFieldCount pass through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.ratio11Box = cb11Rect;
    this.ratio11Label = cb11Text;
    this.ratio169Box = cb169Rect;
    this.ratio169Label = cb169Text;
    this.ratio34Box = cb34Rect;
    this.ratio34Label = cb34Text;
    this.ratio43Box = cb43Rect;
    this.ratio43Label = cb43Text;
    this.ratio916Box = cb916Rect;
    this.ratio916Label = cb916Text;
    this.noRatioBox = cbNoRatioRect;
    this.noRatioLabel = cbNoRatioText;
    this.resetLayout = layoutReset;
    this.resetText = tvReset;
  }

  /**
   * Abstract: the subclass decides how the callbacks reach the checkboxes and the reset layout.
   */
  public abstract void setListener(@Nullable EditorCuttingFragment.CuttingCallbacks listener);

  @Nullable
  public EditorCuttingFragment.CuttingCallbacks getListener() {
    return mListener;
  }

  /**
   * A null view model is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable SpeedViewModel viewModel);

  @Nullable
  public SpeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditorCuttingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component, no parent and no attach.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorCuttingBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A root with attachToParent false supplies layout params without adding the view to root.
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditorCuttingBinding bindView(@NonNull View view) {
    // Binds an already inflated fragment_editor_cutting view instead of creating new views.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorCuttingBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends in one of these two calls with the fragment_editor_cutting id, and
    // the cast assumes that layout maps to this type.
    return (FragmentEditorCuttingBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_cutting, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorCuttingBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditorCuttingBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_cutting, null, false, component);
  }

  @Deprecated
  public static FragmentEditorCuttingBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind helper returns the base type, so the result is cast here.
    return (FragmentEditorCuttingBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_cutting);
  }
}
