/*
 * Binds the dialog_story_save_input layout to three typed fields: an input EditText, a root
 * FrameLayout and a close ImageView. The class has no bindable variables, so no setter needs to be
 * called before its views are used. The static inflateLayout and bindLayout overloads are its only
 * entry points. The ones without a component forward DataBindingUtil's default component to the
 * deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStorySaveInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Each view is stored once in a final field, so the references never change for the life of the
   * binding. The parameter order etInput, flRoot, ivClose matches the field order.
   */
  public DialogStorySaveInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout flRoot, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = etInput;
    this.rootLayout = flRoot;
    this.closeImage = ivClose;
  }

  @NonNull
  public static DialogStorySaveInputBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The delegate passes a null parent and attachToRoot false, so the root view is not attached
    // and gets no parent layout params.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStorySaveInputBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStorySaveInputBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_story_save_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStorySaveInputBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.dialog_story_save_input, null, false, component);
  }

  public static DialogStorySaveInputBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStorySaveInputBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a binding of this class. A binding of another class throws
    // ClassCastException, while null is returned as null.
    return (DialogStorySaveInputBinding)bind(component, view, com.dorratec.cama.R.layout.dialog_story_save_input);
  }
}
