/*
 * Binds one boolean checked flag to the item_tab_editor_text_edit layout, whose only referenced
 * view is a name TextView. Instances come from inflateView or bindView, each handing the default
 * binding component to ViewDataBinding. The flag is written through the abstract setChecked and
 * read back with getChecked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class NameEditBinding extends ViewDataBinding {
  /**
   * A primitive, so it starts as false before any setChecked call rather than null.
   */
  @Bindable
  public boolean mChecked;

  @NonNull
  public final TextView nameText;

  public NameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvName;
  }

  /**
   * Abstract; the concrete binding decides how the flag changes the name view.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static NameEditBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NameEditBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NameEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NameEditBinding>inflateInternal(inflater, R.layout.item_tab_editor_text_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NameEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NameEditBinding>inflateInternal(inflater, R.layout.item_tab_editor_text_edit, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; it must come from item_tab_editor_text_edit.
   */
  public static NameEditBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NameEditBinding) ViewDataBinding.bind(component, view, R.layout.item_tab_editor_text_edit);
  }
}
