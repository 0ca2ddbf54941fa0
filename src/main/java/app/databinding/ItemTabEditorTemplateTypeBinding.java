/*
 * Gives a tab-style item typed access to its new-label image and tab text, plus two bindable
 * variables, a selected flag and a tab name, that the item_tab_editor_template_type layout's
 * expressions read. Callers get an instance from the inflate or bind factories and then pass data
 * in through setTabName and setSelected. The getters return the stored fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class ItemTabEditorTemplateTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final TextView tabText;

  /**
   * Primitive boolean, so it defaults to false, and getSelected returns false until
   * setSelected(true) is called.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Null until setTabName runs; the getter returns whatever is stored, null included.
   */
  @Bindable
  public String mTabName;

  public ItemTabEditorTemplateTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newLabel, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newLabel = newLabel;
    this.tabText = tabText;
  }

  /**
   * Abstract; the body that stores the value and updates the dependent views belongs to the
   * runtime-created subclass.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setTabName(@Nullable String tabName);

  @Nullable
  public String getTabName() {
    return mTabName;
  }

  @NonNull
  public static ItemTabEditorTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tab view is returned detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabEditorTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabEditorTemplateTypeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_tab_editor_template_type, null, false, component);
  }

  @NonNull
  public static ItemTabEditorTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the tab's parent is available, since the parent then supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabEditorTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabEditorTemplateTypeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_tab_editor_template_type, root, attachToRoot, component);
  }

  public static ItemTabEditorTemplateTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabEditorTemplateTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding by layout id and returns a ViewDataBinding, which is cast
    // to this type.
    return (ItemTabEditorTemplateTypeBinding)bind(component, view, ResourceIds.LayoutIds.item_tab_editor_template_type);
  }
}
