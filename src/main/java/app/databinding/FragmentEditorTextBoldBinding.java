/*
 * Connects the text-style editor layout to Java code. It holds the bold, italic and underline
 * image views from fragment_editor_text_bold and one bindable view model slot. Static factories
 * either inflate that layout or attach to a root view that is already inflated. The owner gets an
 * instance from inflate or bind, then supplies the view model through setViewModel, which a
 * concrete subclass implements.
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

import com.dorratec.cama.R;

import bold.EditorTextBoldViewModel;

public abstract class FragmentEditorTextBoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boldImage;

  @NonNull
  public final ImageView italicImage;

  @NonNull
  public final ImageView underlineImage;

  @Bindable
  public EditorTextBoldViewModel viewModel;

  /**
   * Arguments are assigned by position, and all three are ImageViews. Passing them in a different
   * order would swap bold, italic and underline without any compile error. The component, root and
   * field count go unchanged to ViewDataBinding.
   */
  public FragmentEditorTextBoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBold, ImageView ivItalic, ImageView ivUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldImage = ivBold;
    this.italicImage = ivItalic;
    this.underlineImage = ivUnderline;
  }

  /**
   * Abstract, so whatever reaction the views have to a new model lives in the concrete subclass.
   * Writing the public field directly changes only what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable EditorTextBoldViewModel viewModel);

  @Nullable
  public EditorTextBoldViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEditorTextBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentEditorTextBoldBinding>inflateInternal(inflater, R.layout.fragment_editor_text_bold, null, false, component);
  }

  @NonNull
  public static FragmentEditorTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTextBoldBinding>inflateInternal(inflater, R.layout.fragment_editor_text_bold, root, attachToRoot, component);
  }

  public static FragmentEditorTextBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorTextBoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives a ClassCastException if the superclass returns a binding of another type, and
    // a null result passes through unchanged.
    return (FragmentEditorTextBoldBinding)bind(component, view, R.layout.fragment_editor_text_bold);
  }
}
