/*
 * Binds the editor_reset_global_layout layout: a checked text view and a text view, plus one
 * @Bindable ClickActionListener variable named mGlobalState. The variable is written through an
 * abstract setter and returned unchanged by its getter. The inflate overloads create the view
 * tree, and the bind overloads wrap one that is already inflated; those without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import app.ui.listener.ClickActionListener;

public abstract class EditorResetGlobalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView globalCheckBox;

  @NonNull
  public final TextView resetButton;

  /**
   * Despite its name, mGlobalState holds a ClickActionListener rather than a boolean. It stays
   * null until setGlobalState stores a value.
   */
  @Bindable
  public ClickActionListener mGlobalState;

  /**
   * ctvGlobal is stored in globalCheckBox and tvReset in resetButton; the differing types make a
   * mix-up of these two arguments a compile error.
   */
  public EditorResetGlobalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvGlobal, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalCheckBox = ctvGlobal;
    this.resetButton = tvReset;
  }

  /**
   * Abstract; getGlobalState reads mGlobalState directly, so it reflects only what the subclass's
   * implementation writes there.
   */
  public abstract void setGlobalState(@Nullable ClickActionListener globalState);

  @Nullable
  public ClickActionListener getGlobalState() {
    return mGlobalState;
  }

  @NonNull
  public static EditorResetGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorResetGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through; when attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<EditorResetGlobalLayoutBinding>inflateInternal(inflater, R.layout.editor_reset_global_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditorResetGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorResetGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<EditorResetGlobalLayoutBinding>inflateInternal(inflater, R.layout.editor_reset_global_layout, null, false, component);
  }

  public static EditorResetGlobalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorResetGlobalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing editor_reset_global_layout view and casts the base binding to this type.
    return (EditorResetGlobalLayoutBinding)bind(component, view, R.layout.editor_reset_global_layout);
  }
}
