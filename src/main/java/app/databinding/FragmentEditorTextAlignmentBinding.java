/*
 * Binding for the fragment_editor_text_alignment layout: three alignment icons (center, left and
 * right) and one @Bindable AlignmentViewModel. The static methods inflate or bind an instance. A
 * caller then supplies the view model through the abstract setTextAlignment, whose subclass
 * implementation updates the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.align.AlignmentViewModel;
import com.dorratec.cama.ResourceIds;

public abstract class FragmentEditorTextAlignmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Nothing here assigns this field, so getTextAlignment returns null until it is set.
   */
  @Bindable
  public AlignmentViewModel mTextAlignment;

  /**
   * Parameters arrive center first, then left, then right; swapping two of the same-typed icons
   * would bind the wrong icon to a field.
   */
  public FragmentEditorTextAlignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, ImageView ivLeft, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIcon = ivCenter;
    this.leftIcon = ivLeft;
    this.rightIcon = ivRight;
  }

  public abstract void setTextAlignment(@Nullable AlignmentViewModel textAlignment);

  @Nullable
  public AlignmentViewModel getTextAlignment() {
    return mTextAlignment;
  }

  @NonNull
  public static FragmentEditorTextAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated overload with the default component, inflating without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentEditorTextAlignmentBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_alignment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTextAlignmentBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_alignment, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from this layout rather than inflating again.
   */
  public static FragmentEditorTextAlignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form lets a caller pass its own binding component in place of the default.
   */
  @Deprecated
  public static FragmentEditorTextAlignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorTextAlignmentBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_text_alignment);
  }
}
