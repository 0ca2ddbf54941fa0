/*
 * Holds the sort screen's media list, an included bottom choice layout, one bindable click
 * listener and static factories. The factories inflate fragment_editor_sort or bind an existing
 * view through the library. The listener setter is abstract, so a subclass decides how the value
 * reaches the views. The getter only returns the field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.sort.EditorSortFragment;

public abstract class FragmentEditorSortBinding extends ViewDataBinding {
  /**
   * A nested binding of an included layout, not a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final RecyclerView sortMediaList;

  /**
   * Public and written by the subclass setter; reads through the field and the getter agree.
   */
  @Bindable
  public EditorSortFragment.EditorSortClickProxy clickProxy;

  /**
   * Both references are stored in final fields and fixed for the life of the binding; a subclass
   * must pass them in this order.
   */
  public FragmentEditorSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, RecyclerView sortMediaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.sortMediaList = sortMediaList;
  }

  public abstract void setClickProxy(
      @Nullable EditorSortFragment.EditorSortClickProxy clickProxy);

  @Nullable
  public EditorSortFragment.EditorSortClickProxy getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static FragmentEditorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorSortBinding>inflateInternal(inflater, R.layout.fragment_editor_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorSortBinding>inflateInternal(inflater, R.layout.fragment_editor_sort, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentEditorSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorSortBinding)bind(component, view, R.layout.fragment_editor_sort);
  }
}
