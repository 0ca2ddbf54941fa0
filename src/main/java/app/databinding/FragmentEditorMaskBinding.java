/*
 * Binds the mask editing layout, exposing the nested bottom choice binding, reset and reversal
 * containers, the mask RecyclerView, two texts and one MaskActions variable. The inflateView
 * overloads inflate R.layout.fragment_editor_mask through the ViewDataBinding base, and bindView
 * wraps a root inflated earlier. The constructor fills the final fields, while the variable is set
 * only through the abstract setter and read back by the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.mask.EditorMaskFragment;

public abstract class FragmentEditorMaskBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  /**
   * Despite the shared name, this resetLayout is a plain LinearLayout, unlike the nested binding
   * that FragmentBackgroundBinding keeps under the same name.
   */
  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final LinearLayout reversalLayout;

  /**
   * Only stored here; this class gives the mask list no adapter.
   */
  @NonNull
  public final RecyclerView maskList;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView reverseText;

  /**
   * Null until setMaskState runs, since the constructor does not take it.
   */
  @Bindable
  public EditorMaskFragment.MaskActions mMaskState;

  /**
   * Each of the six arguments is assigned once to the final field of the same name.
   */
  public FragmentEditorMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, LinearLayout resetLayout,
      LinearLayout reversalLayout, RecyclerView maskList, TextView resetText,
      TextView reverseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.resetLayout = resetLayout;
    this.reversalLayout = reversalLayout;
    this.maskList = maskList;
    this.resetText = resetText;
    this.reverseText = reverseText;
  }

  /**
   * Abstract; the concrete binding decides how the actions reach the reset and reversal views.
   * Null is allowed.
   */
  public abstract void setMaskState(@Nullable EditorMaskFragment.MaskActions maskState);

  @Nullable
  public EditorMaskFragment.MaskActions getMaskState() {
    return mMaskState;
  }

  @NonNull
  public static FragmentEditorMaskBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false with a null root gives it no layout parameters.
   */
  @NonNull
  public static FragmentEditorMaskBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorMaskBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorMaskBinding>inflateInternal(inflater, R.layout.fragment_editor_mask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorMaskBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorMaskBinding>inflateInternal(inflater, R.layout.fragment_editor_mask, null, false, component);
  }

  public static FragmentEditorMaskBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from fragment_editor_mask. The result is cast down from
   * ViewDataBinding.
   */
  @Deprecated
  public static FragmentEditorMaskBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorMaskBinding)bind(component, view, R.layout.fragment_editor_mask);
  }
}
